package common

/**
 * One row's content for a titled item binding, which reads content as a field.
 */
class ContentWrapper(@JvmField val content: Any?)
