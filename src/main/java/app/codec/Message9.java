package app.codec;

/** What MessageEncoder9 casts its value to; the registered values extend it. */
public class Message9 {
}
