package app.codec;

/** What MessageEncoder0 casts its value to; the registered values extend it. */
public class Message0 {
}
