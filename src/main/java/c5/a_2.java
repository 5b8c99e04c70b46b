package c5;

/**
 * play-services-basement's IObjectWrapper under its R8 name.
 */
public interface a_2 extends com.google.android.gms.dynamic.IObjectWrapper {
}
