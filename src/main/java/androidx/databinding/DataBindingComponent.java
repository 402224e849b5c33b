package androidx.databinding;

/** The component interface that the data binding compiler writes for an app. */
public interface DataBindingComponent {
}
