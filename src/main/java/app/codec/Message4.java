package app.codec;

/** What MessageEncoder4 casts its value to; the registered values extend it. */
public class Message4 {
}
