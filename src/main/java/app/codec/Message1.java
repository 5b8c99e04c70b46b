package app.codec;

/** What MessageEncoder1 casts its value to; the registered values extend it. */
public class Message1 {
}
