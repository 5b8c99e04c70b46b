/*
 * Immutable value made of a library name, an enable flag and an integer event type, with equality
 * and hashing over all three.
 */
package app.codec;

public final class MlKitLoggingOptions extends LoggingOptions {

  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any LoggingOptions whose three getters return the same values is equal, not only this class;
    // libraryName must be non-null, since equals, hashCode and toString all call methods on it.
    if (obj instanceof LoggingOptions) {
      LoggingOptions loggingOptions = (LoggingOptions) obj;
      if (this.libraryName.equals(loggingOptions.getLibraryName())
          && this.enableFirelog == loggingOptions.getEnableFirelog()
          && this.firelogEventType == loggingOptions.getFirelogEventType()) {
        return true;
      }
    }
    return false;
  }

  public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final int getFirelogEventType() {
    return this.firelogEventType;
  }

  @Override
  public final String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public final boolean getEnableFirelog() {
    return this.enableFirelog;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields with multiplier 1000003; the flag adds 1231 when true and 1237 when false,
    // the same values Boolean.hashCode uses.
    return (((((this.libraryName.hashCode() ^ 1000003) * 1000003)
                ^ (true != this.enableFirelog ? 1237 : 1231))
            * 1000003)
        ^ this.firelogEventType);
  }

  @Override
  public final String toString() {
    String str = this.libraryName;
    boolean zEnableFirelog = this.enableFirelog;
    int i2 = this.firelogEventType;
    // Initial capacity is the name length plus 84, room for the fixed text and the other two
    // values.
    StringBuilder sb = new StringBuilder(str.length() + 84);
    sb.append("MLKitLoggingOptions{libraryName=");
    sb.append(str);
    sb.append(", enableFirelog=");
    sb.append(zEnableFirelog);
    sb.append(", firelogEventType=");
    sb.append(i2);
    sb.append("}");
    return sb.toString();
  }
}
