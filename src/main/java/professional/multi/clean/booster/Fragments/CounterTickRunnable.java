/*
 * Increments the shared counter and publishes it as decimal text through CounterFragment's
 * LiveData (4 becomes "5"). setValue needs the main thread, so the task posts this runnable there.
 */
package professional.multi.clean.booster.Fragments;

final class CounterTickRunnable implements Runnable
{
    final CounterTask counterTask;
    CounterTickRunnable(CounterTask task) {
        this.counterTask = task;
    }
    @Override
    public final void run() {
       counterTask.counter.element++;
        CounterFragment.getCounterLiveData(this.counterTask.fragment).setValue(String.valueOf(this.counterTask.counter.element));
    }
}
