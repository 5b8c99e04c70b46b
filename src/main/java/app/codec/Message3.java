package app.codec;

/** What MessageEncoder3 casts its value to; the registered values extend it. */
public class Message3 {
}
