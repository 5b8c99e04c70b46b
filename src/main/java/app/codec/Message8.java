package app.codec;

/** What MessageEncoder8 casts its value to; the registered values extend it. */
public class Message8 {
}
