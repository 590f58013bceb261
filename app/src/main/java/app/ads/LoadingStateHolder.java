package app.ads;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the sign-in that a page waits for has finished with the account bound; the pages
 * observe it while they wait.
 */
public class LoadingStateHolder {
    private static final LoadingStateHolder INSTANCE = new LoadingStateHolder();

    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public static LoadingStateHolder getInstance() {
        return INSTANCE;
    }

    public void setLoading(boolean value) {
        state.postValue(value);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        state.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        state.removeObservers(owner);
    }
}
