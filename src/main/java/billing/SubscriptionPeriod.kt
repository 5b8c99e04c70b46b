package billing

/**
 * A subscription's billing period, as the store writes it (ISO 8601: P1W, P1M, P1Y).
 */
enum class SubscriptionPeriod {
    WEEKLY,
    MONTHLY,
    YEARLY;

    companion object {
        /**
         * The period of a product's subscription period string; null for any other period.
         */
        fun fromSku(period: String): SubscriptionPeriod? = when (period) {
            "P1W" -> WEEKLY
            "P1M" -> MONTHLY
            "P1Y" -> YEARLY
            else -> null
        }
    }
}
