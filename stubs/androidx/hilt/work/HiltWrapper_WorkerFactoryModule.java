/*
 * Stand-in for androidx.hilt:hilt-work (not served here): the module that the component's builder
 * accepts; the app has no workers, so it provides nothing.
 */
package androidx.hilt.work;

public final class HiltWrapper_WorkerFactoryModule {
}
