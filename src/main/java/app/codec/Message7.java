package app.codec;

/** What MessageEncoder7 casts its value to; the registered values extend it. */
public class Message7 {
}
