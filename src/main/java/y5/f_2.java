package y5;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * play-services-tasks' OnFailureListener under its R8 name: i is onFailure.
 */
public interface f_2 extends OnFailureListener {
    void i(Exception e);

    @Override
    default void onFailure(Exception e) {
        i(e);
    }
}
