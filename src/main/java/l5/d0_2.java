package l5;

/**
 * The placeholder type of LoggerRegistrar's constructor argument (an R8 name); nothing of it is
 * used.
 */
public final class d0_2 {
}
