/*
 * Wraps one JSON scalar (a number, boolean or string) and converts it on demand. setValue checks
 * and stores the value, storing a char as a one-character string. The getters convert between
 * forms, parsing strings when a number, int or boolean is asked for. equals and hashCode compare
 * integral numbers by long value and other numbers by double value, so different boxed types can
 * be equal.
 */
package l8;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement{
  public Object value;
  
  /**
   * setValue checks a value's runtime class against these when it is neither a Number nor a
   * String.
   */
  public static final Class<?>[] PRIMITIVE_TYPES = { int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class };

  public JsonPrimitive(Number number)
  {
    setValue(number);
  }

  public JsonPrimitive(Boolean bool)
  {
    setValue(bool);
  }

  public JsonPrimitive(String string)
  {
    setValue(string);
  }

  public final Number getAsNumber() {
    if (value instanceof String) {
      // Strings are wrapped, so parsing waits until a numeric method is called. A Boolean value
      // fails the cast.
      return new LazilyParsedNumber((String) value);
    }
    return (Number)value;
  }

  @Override
  public final String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean)value).toString();
    } else {
      return (String)value;
    }
  }

  @Override
  public final int getAsInt() {
    // Example: Double 4.9 gives 4, string "42" gives 42, and string "4.5" throws
    // NumberFormatException.
    return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  @Override
  public final boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return ((Boolean)value).booleanValue();
    }
    // Any string other than a case-insensitive "true" gives false.
    return Boolean.parseBoolean(getAsString());
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    } else if ((isIntegral(this)) && (isIntegral(other))) {
      // Integer 5 and Long 5 are equal here.
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    } else if ((value instanceof Number) && (other.value instanceof Number)) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // 0.5f equals 0.5d, and NaN equals NaN, unlike with the == operator.
      return (a == b) || ((Double.isNaN(a)) && (Double.isNaN(b)));
    } else {
      // Strings and booleans compare by their own equals, so string "5" differs from Integer 5.
      return value.equals(other.value);
    }
  }

  @Override
  public final int hashCode()
  {
    if (value == null) {
      return 31;
    }
    long j;
    if (isIntegral(this)) {
      j = this.getAsNumber().longValue();
    } else if ((value instanceof Number)) {
      j = Double.doubleToLongBits(getAsNumber().doubleValue());
    } else {
      return value.hashCode();
    }
    // Folds the high 32 bits into the low 32, so equal integral values of different boxed types
    // hash alike.
    return (int) (j >>> 32 ^ j);
  }

  public static boolean isIntegral(JsonPrimitive primitive)
  {
    if ((primitive.value instanceof Number)) {
      Number number = (Number) primitive.value;
      return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }
    return false;
  }

  public final void setValue(Object primitive)
  {
    if ((primitive instanceof Character)) {
      char c = ((Character) primitive).charValue();
      value = String.valueOf(c);
    } else {
      // only numbers, strings and primitive types or their wrappers are accepted
      boolean f = ((primitive instanceof Number)) || ((primitive instanceof String));
      if ((!f)) {
        // A null argument reaches getClass here and throws NullPointerException.
        Class valueClass = primitive.getClass();
        for (Class<?> type : PRIMITIVE_TYPES) {
          if ((type.isAssignableFrom(valueClass))) {
            f = true;
            break;
          }
        }
      }
      // Anything else throws IllegalArgumentException before value is changed.
      $Gson$Preconditions.checkArgument(f);
      value = primitive;
    }
  }
}
