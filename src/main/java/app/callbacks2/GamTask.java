/*
 * Runs one of two actions chosen by kind. Kind 0 marks a GamAd as Loading and calls its load with
 * a context and a LoadLatch. If load throws, the latch is counted down so the waiting GamLoader
 * thread wakes at once instead of waiting for the timeout. Any other kind wraps a runnable and a
 * listener in a ResultRunnable and runs it on the wrapper's executor.
 */
package app.callbacks2;

import android.content.Context;

import executors.ExecutorWrapper;
import executors.ListenableTask;

import logging.Log2;

import tasks.ResultRunnable;

import util.Dispatcher;

public final class GamTask implements Runnable{
    final public int kind; 
    /**
     * What each field holds depends on kind; a mismatched type makes the casts in run throw
     * ClassCastException.
     */
    final public Object target, argument, extra;

    public GamTask(Object target, Object argument, Object extra, int kind){
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run(){
        switch(kind){
            case 0: 
                GamAd gamAd = (GamAd) this.target; 
                Context ctx = (Context) this.argument; 
                GamLoader.LoadTask.LoadLatch cl = (GamLoader.LoadTask.LoadLatch) this.extra; 

    try{
        // State is set before load, so if load throws the ad is not Loaded and loadAd reports
        // failure.
        gamAd.state = GamAd.AdState.Loading;

        gamAd.load(ctx, cl);
        }catch(Throwable t){
            Dispatcher.logError(t);
            Log2.e("Exception loading InternalGAM object", t);            
            cl.latch.countDown();
        }

                break;
            default:
                ExecutorWrapper wrapper = (ExecutorWrapper) this.target;
                ListenableTask.Listener tr = (ListenableTask.Listener) this.extra;
                Runnable otherTask = (Runnable) this.argument;

                Runnable task = new ResultRunnable(1, otherTask, tr);
                wrapper.executor.execute(task);
                break; 
        }
    }
}
