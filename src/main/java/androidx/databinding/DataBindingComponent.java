package androidx.databinding;

/**
 * One getter per class that declares instance binding adapters. The *BindingImpl classes call
 * these through mBindingComponent.
 */
public interface DataBindingComponent {
  com.pelsanix.appofftimer.binding.AppBindingAdapters getAppBindingAdapters();

  com.pelsanix.appofftimer.binding.RestrictionBindingAdapters getRestrictionBindingAdapters();
}
