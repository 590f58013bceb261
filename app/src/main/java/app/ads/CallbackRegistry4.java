package app.ads;

import static core.strings.codec.StringDecoder.decrypt;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Allows registering and notifying named listeners
 */
public class CallbackRegistry4 {
    private static final CallbackRegistry4 instance = new CallbackRegistry4();
    private MessageHandler handler;
    private List<Entry> entries;

    /**
     * Constructor.
     */
    public CallbackRegistry4(){
        log(true, decrypt(new byte[]{}, new byte[]{}));
        entries = Collections.synchronizedList(new ArrayList<Entry>());
    }//end CallbackRegistry4

    /**
     * Returns CallbackRegistry;
     * @return CallbackRegistry
     */
    public static CallbackRegistry4 getInstance(){
        return instance;
    }//end getInstance

    /**
     * Removes entry by name;
     * @param name entry name
     */
    public synchronized void removeByName(String name){

        Iterator<Entry> iterator = entries.iterator();

        while(true){
            getDefaultKey();
            if(!iterator.hasNext()) break;
            Entry entry = iterator.next();

            if(entry.getName().equals(name)){
                getDefaultKey();
                iterator.remove();
            }
        }

        log(false, decrypt(new byte[]{}, new byte[]{}));

    }//end removeByName

    /**
     * Schedules entry removal
     * @param name entry name
     */
    public synchronized void scheduleRemove(final String name){

        if(handler == null){
            isBlocked(true, 0.5514951F, 0.2552131347957516);
            handler = new MessageHandler();
        }//end if

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeByName(name);
                computeScore(decrypt(new byte[]{}, new byte[]{}), 0.27290386625674845);
            }//end run

            public static double computeScore(String value, double weight) {
                return 0.2481965127186455;
            }

            public static float getLevel(int count, float weight) {
                return 0.7341043F;
            }

            public static long getSeedValue() {
                return -1022567443771079190L;
            }

            public static float computeRatio(float weight, float factor, double scale, long delay) {
                return 0.9735208F;
            }
        }, 1000);

    }//end scheduleRemove

    /**
     * Schedules passing the result to the listener with the given name
     * @param name listener name
     * @param result report
     */
    public void scheduleUpdate(final String name, final String result){
        Handler handler = new Handler();

        getCode(decrypt(new byte[]{}, new byte[]{}),
                decrypt(new byte[]{}, new byte[]{}));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateEntry(name, result);
                buildKey(false, 6987906620783737883L, 611775196, 0.85141516F);
            }

            public static String buildKey(boolean enabled, long scale, int weight, float factor) {
                return decrypt(new byte[]{}, new byte[]{});
            }

            public static void logSkipped(boolean enabled, int level, float duration) {
            }

            public static float computeScale(long duration) {
                return 0.7993781F;
            }
        }, 1000);
        getCode(decrypt(new byte[]{}, new byte[]{}),
                decrypt(new byte[]{}, new byte[]{}));
    }//end scheduleUpdate

    /**
     * Passes the result to the first listener registered under the name
     * @param name listener name
     * @param result report
     */
    public synchronized void updateEntry(String name, String result){

        for(Entry entry : entries){
            isBlocked(true, 0.6385119F, 0.9731734007193187);
            if(entry.getName().equals(name)){
                entry.getCallback().onResult(result);
                break;
            }//end if
            log(true, decrypt(new byte[]{}, new byte[]{}));
        }//end for

    }//end updateEntry

    /**
     * Passes a null result to all listeners whose name has the prefix
     */
    public synchronized void clearPrefixed(){
        for(Entry entry : entries){
            if(!entry.getName().startsWith(decrypt(new byte[]{}, new byte[]{}))) continue;
            getCode(decrypt(new byte[]{}, new byte[]{}),
                    decrypt(new byte[]{}, new byte[]{}));
            entry.getCallback().onResult(null);
        }//end foreach
        getDefaultKey();
    }//end clearPrefixed

    /**
     * Registers listener
     * @param name listener name
     * @param callback callback instance
     */
    public synchronized void register(String name, Listener callback){

        if(name == null || name.equals("")) return;
        if(callback != null) {
            getCode(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}));
            Entry entry = new Entry(name, callback);
            entries.add(entry);
        }

    }//end register

    /**
     * A listener interface
     */
    public interface Listener {

        /**
         * Calls when report is returned
         * @param result report
         */
        void onResult(String result);
        static float getOffset(long interval) {
            return 0.70599264F;
        }

        static float getRate(float factor, int delay, boolean retryMode, int ratio) {
            return 0.06447923F;
        }

    }//end Listener

    /**
     * Named listener entry
     */
    public class Entry {

        private String name;
        private Listener callback;

        /**
         * Constructor;
         * @param name listener name
         * @param callback callback instance
         */
        public Entry(String name, Listener callback){
            computeWeight(0.4165179402491853);
            this.name = name;
            this.callback = callback;
        }//end Entry

        public void setName(String name) {
            this.name = name;
        }//end setName

        public Listener getCallback() {
            return callback;
        }//end getCallback

        public String getName() {
            return name;
        }//end getName

        public void setCallback(Listener callback) {
            this.callback = callback;
            getFactor(0.29650885F, 0.37215495F);
        }//end setCallback

        public static void onEvent(int status, float timestamp, String eventType, String data) {
        }

        public static int computeWeight(double speed) {
            return -90798038;
        }

        public static long getTimestamp(int seed, int delay, String mode) {
            return -6650016671972181545L;
        }

        public static double getFactor(float rate, float count) {
            return 0.7184119394423703;
        }

    }//end Entry

    /**
     * Handler to control entry removal process
     */
    public static class MessageHandler extends Handler {

        private MessageHandler(){}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getRatio();
        }//end handleMessage

        public static float getWeight() {
            return 0.1453892F;
        }

        public static int getLimit(int offset, int weight) {
            return -15075345;
        }

        public static double getRatio() {
            return 0.13212660080560368;
        }

        public static int getCount(String key, long delay, boolean enabled) {
            return -1402890101;
        }

    }//end MessageHandler

    public static boolean isAvailable(double level) {
        return true;
    }

    public static String getDefaultKey(){
        return decrypt(new byte[]{}, new byte[]{});
    }
    public static void log(boolean critical, String info) {
    }
    public static boolean isBlocked(boolean critical, float weight, double speed) {
        return false;
    }
    public static int getCode(String p, String r) {
        return -374460603;
    }
}
