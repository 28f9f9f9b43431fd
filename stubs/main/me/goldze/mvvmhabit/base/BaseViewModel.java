// Stand-in for MVVMHabit's BaseViewModel (the library is not served): holds the model and the
// subscriptions of a screen, and asks its activity to close.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void finish() {
        finishEvent.call();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unlike MVVMHabit, the model's onCleared is never called.
        disposables.clear();
    }
}
