package dagger.hilt.android.internal.managers;

@dagger.Module
public interface g_2 {
}
