/*
 * Stand-in for the data-binding compiler's DataBindingComponent: the app declares no binding
 * adapters that need instances, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
