package app.codec;

/** What MessageEncoder2 casts its value to; the registered values extend it. */
public class Message2 {
}
