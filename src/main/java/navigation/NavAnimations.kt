/*
 * Four Int ids for the forward and pop-back enter and exit animations.
 */
package navigation

data class NavAnimations(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int)
