/*
 * Default uncaught-exception handler that forwards every crash, with its thread, to the handler it
 * wrapped at construction. When it wraps no handler, it ends the process with exit status 2
 * instead.
 */
package professional.multi.clean.booster;

final class CrashHandlerWrapper implements Thread.UncaughtExceptionHandler {
    final Thread.UncaughtExceptionHandler handler;

    CrashHandlerWrapper(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.handler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        } else {
            System.exit(2);
        }
    }
}
