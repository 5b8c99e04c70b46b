package app.codec;

/** What MessageEncoder5 casts its value to; the registered values extend it. */
public class Message5 {
}
