package app.mode

/**
 * Kind of a watch remind: the built-in ModeOne (drink water), ModeTwo (sedentary) and ModeThree
 * (medication), or a CustomRemind with its own value. Open to the Java objects that extend it.
 */
abstract class RemindType
