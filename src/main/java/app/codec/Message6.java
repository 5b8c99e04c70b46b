package app.codec;

/** What MessageEncoder6 casts its value to; the registered values extend it. */
public class Message6 {
}
