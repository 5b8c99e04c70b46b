package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The Play services tasks failure listener under the name app/model uses.
 */
public interface FailureListener extends OnFailureListener {
}
