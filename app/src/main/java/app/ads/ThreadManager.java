/*
 * Shares one fixed-size thread pool and one main-thread Handler across the app through static
 * methods. executeTask and submit run work on pool threads, while runInBackground, runOnMainThread
 * and postDelayed all end up running their Runnable on the main thread. Both the pool and the
 * Handler are created in the static initializer, after the size fields above it, when the class is
 * first used.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    private static final int cpuCount = Runtime. getRuntime ( ) . availableProcessors ();

    /**
     * Never fewer than five threads: 4 processors give 5 and 8 give 8.
     */
    private static final int poolSize = Math.  max ( cpuCount , 5 );

    private static final int queueCapacity = 128;//缓冲队列的长

    /**
     * Core and maximum sizes are both poolSize, so the pool never has threads beyond the core
     * count for this timeout to act on.
     */
    private static final int keepAliveSeconds =  30;//非核心线程的闲置超时时间

    private static ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {

        computeRatio( 0.8794376F , 0.5440622874802078 , 0.7980296732695585) ;
        // Once all poolSize threads are busy and 128 tasks are queued, a further execute or submit
        // throws RejectedExecutionException under the executor's default policy.
        executor = new ThreadPoolExecutor (poolSize, poolSize, keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue<>(queueCapacity) ) ;
        mainHandler = new Handler( Looper.getMainLooper( ) ) ;

    }

    public static float computeRatio(float sum , double value , double multiplier) {
        return 0.46581978F;

    }

    /**
     * The pool thread only posts task to mainHandler, so task itself runs on the main thread after
     * a hop through the pool.
     */
    public static void runInBackground(Runnable task) {

        executor.execute(

            new Runnable( ) {

            @Override

                public void run() {

                    mainHandler.post ( task ) ;

                    }

                    public static void applyFlag(boolean enabled , long timestamp){

                }

                public static float measureDelay(float ratio, long attempt) {
                        return 0.8233446F;

                    }

                    public static int checkLabel( String name , boolean value) {
                            return -970802619 ;

                        }

                        public static long computeOffset( long sum,int state,float value,int timeout ) {
                                return -395143800874319061L;

                            }

            }

        ) ;
    }

    public static void executeTask( Runnable runnable) {

        executor.execute(runnable) ;

        getTimestamp();

    }

    public static long getTimestamp() {

        return 9442368440118641L;

    }

    /**
     * Exceptions thrown by task are held in the returned Future and surface from get. With
     * executeTask they are thrown on the pool thread instead.
     */
    public static<T> Future<T>submit(
        Callable<T> task
    ){

        return executor.submit( task) ;

    }

    /**
     * Already on the main thread, the runnable runs at once, ahead of messages posted earlier;
     * otherwise it waits behind them.
     */
    public static void runOnMainThread( Runnable runnable) {

        if ( Thread.currentThread( ) == Looper.getMainLooper() .   getThread() ) {

            runnable.run( ) ;

        } else {

            flagState( true );

            mainHandler.post ( runnable ) ;

        }

    }


    /**
     * delay is in milliseconds and is counted by the main Looper.
     */
    public static void postDelayed(long delay, Runnable runnable) {

        mainHandler.postDelayed(runnable, delay);

        getTimestamp();

}

    public static boolean flagState(boolean status)
     {

    return false;

        }

}
