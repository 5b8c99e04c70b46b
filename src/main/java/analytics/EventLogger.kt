package analytics

import androidx.fragment.app.FragmentActivity

/**
 * The activity's event logger; nothing reads from it yet.
 */
class EventLogger(val activity: FragmentActivity)
