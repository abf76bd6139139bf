/*
 * Abstract application-level component type joining AppInjector, a_3 and Hilt's entry points for
 * building activity-retained and service components.
 */
package app.di;

public abstract class ReceiverComponentBase implements AppInjector, oh.a_2.a_3,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
