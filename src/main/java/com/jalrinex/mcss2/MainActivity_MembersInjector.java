/*
 * Fills MainActivity's injected members. injectMembers resolves five providers and applies them in
 * a fixed order. The dagger.android injector goes in first through
 * DaggerAppCompatActivity_MembersInjector. The view model factory, update repository and
 * application package repository follow as direct field writes, and the tracker comes last through
 * the activity's setTracker method.
 */
package com.jalrinex.mcss2;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.ApplicationPackageRepository;
import com.jalrinex.mcss2.model.UpdateRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ApplicationPackageRepository> applicationPackageRepositoryProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<UpdateRepository> updateRepositoryProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The constructor takes the providers in injection order, which differs from the field
     * declaration order above: the second argument is the ViewModelFactory provider and the fifth
     * is the Tracker provider.
     */
    public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<UpdateRepository> provider3, Provider<ApplicationPackageRepository> provider4, Provider<Tracker> provider5) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.updateRepositoryProvider = provider3;
        this.applicationPackageRepositoryProvider = provider4;
        this.trackerProvider = provider5;
    }

    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<UpdateRepository> provider3, Provider<ApplicationPackageRepository> provider4, Provider<Tracker> provider5) {
        return new MainActivity_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public void injectMembers(MainActivity mainActivity) {
        // The injector inherited from DaggerAppCompatActivity is set first, before the activity's
        // own members.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainActivity, this.androidInjectorProvider.get());
        injectViewModelFactory(mainActivity, this.viewModelFactoryProvider.get());
        injectUpdateRepository(mainActivity, this.updateRepositoryProvider.get());
        injectApplicationPackageRepository(mainActivity, this.applicationPackageRepositoryProvider.get());
        // setTracker is called last, after all three fields have been assigned.
        injectSetTracker(mainActivity, this.trackerProvider.get());
    }

    public static void injectViewModelFactory(MainActivity mainActivity, ViewModelFactory viewModelFactory) {
        // This is a direct field write, so viewModelFactory must stay visible to code in this
        // package; making it private would break this line.
        mainActivity.viewModelFactory = viewModelFactory;
    }

    public static void injectUpdateRepository(MainActivity mainActivity, UpdateRepository updateRepository) {
        mainActivity.updateRepository = updateRepository;
    }

    public static void injectApplicationPackageRepository(MainActivity mainActivity, ApplicationPackageRepository applicationPackageRepository) {
        mainActivity.applicationPackageRepository = applicationPackageRepository;
    }

    public static void injectSetTracker(MainActivity mainActivity, Tracker tracker) {
        // The tracker goes through a method rather than a field, so any logic in setTracker runs
        // during injection.
        mainActivity.setTracker(tracker);
    }
}
