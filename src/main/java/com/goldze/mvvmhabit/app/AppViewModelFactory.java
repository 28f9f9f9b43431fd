/*
 * Creates view models that need both the Application and the shared data repository, and the
 * view-model provider is handed one lazily built instance of this factory. SendToEmailViewModel is
 * the only supported class, and any other request throws.
 */
package com.goldze.mvvmhabit.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailViewModel;
import com.goldze.mvvmhabit.data.DadaRepository;

/*
 * 创建带数据仓库的 ViewModel
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DadaRepository mRepository;

    /**
     * Double-checked locking on the volatile field builds a single factory. The application from
     * the first call is kept, and the arguments of later calls are ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, DadaRepository.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DadaRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This is also true when modelClass is a supertype such as ViewModel itself, which then
        // receives a SendToEmailViewModel.
        if (modelClass.isAssignableFrom(SendToEmailViewModel.class)) {
            return (T) new SendToEmailViewModel(mApplication, mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
