/*
 * Tracks battery broadcasts and passes changes to listeners as PlayerSettings objects. register
 * gets the BatteryManager, tries to build a helper object by reflection, registers a
 * DeviceSettingsReceiver for three filtered actions and feeds the sticky intent returned by
 * registration into onBatteryIntent. onBatteryIntent parses the intent, merges it into lastState,
 * fills in derived values read through the helper and notifies each listener while holding the
 * list's lock. lastState is the shared copy: mergeState edits it in place and returns it only when
 * some field changed.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.DeviceSettingsReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BatteryStatusMonitor {
    private static final String TAG = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
    /**
     * Built once with three actions in the constructor and reused by every register call.
     */
    private final IntentFilter filter;
    /**
     * onBatteryIntent iterates this list while synchronized on it, so code that adds or removes
     * listeners should lock the same list to avoid a ConcurrentModificationException.
     */
    public final List<ResultHandler> listeners;
    private BatteryManager batteryManager;
    private DeviceSettingsReceiver chargeReceiver;
    /**
     * Set only when the reflective construction in register succeeds; every reader checks for null
     * and falls back to 0.
     */
    private Object receiverHelper;
    private Method propertyGetter;
    /**
     * The merged state; null until the first intent that parses.
     */
    private PlayerSettings lastState;

    public BatteryStatusMonitor() {
        trace(4165215453323574081L, 0.113119245F);
        this.listeners = new ArrayList<>();
        trace(-7083904986616734411L, 0.787429F);
        this.filter = new IntentFilter();
        this.filter.addAction(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        this.filter.addAction(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        this.filter.addAction(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        trace(7254722535069962086L, 0.61137396F);
    }

    /**
     * Returns null when next is null or nothing changed, which makes onBatteryIntent skip
     * notifying. With no current state, next is returned whole, so the first parsed intent always
     * counts as a change.
     */
    private PlayerSettings mergeState(PlayerSettings next, PlayerSettings current) {
        if (next == null) {
            trace(4567133781386115279L, 0.583734F);
            return null;
        } else if (current == null) {
            return next;
        } else {
            // Used as a flag: any field that differs sets it to 1.
            int dispatchMode = 0;
            if (current.getRepeatCount() != next.getRepeatCount()) {
                trace(6740199224845222835L, 0.7169848F);
                current.setRepeatCount(next.getRepeatCount());
                dispatchMode = 1;
            }

            // States built from the two action-only intents carry just the repeat count, so their
            // other default fields must not overwrite current.
            if (next.getRepeatCount() != PlayerSettings.STATE_PREPARING && next.getRepeatCount() != PlayerSettings.STATE_READY) {

                if (this.batteryManager != null) {
                    trace(4039235250223909546L, 0.50075203F);
                    // Property 1 is BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER. It is written
                    // into next's buffer field, so the comparison further down picks it up.
                    int chargeCounter = this.batteryManager.getIntProperty(1);
                    next.setBufferMs(chargeCounter);
                }

                if (current.getMode() != next.getMode()) {
                    trace(8490973965049960983L, 0.023331761F);
                    current.setMode(next.getMode());
                    dispatchMode = 1;
                }

                if (current.getScale() != next.getScale()) {
                    trace(-6905356846843314359L, 0.36965132F);
                    current.setScale(next.getScale());
                    dispatchMode = 1;
                }

                if (current.getDelayMs() != next.getDelayMs()) {
                    trace(3668961507137729261L, 0.18055928F);
                    current.setDelayMs(next.getDelayMs());
                    dispatchMode = 1;
                }

                String label = next.getLabel();
                trace(116664206241718763L, 0.10226756F);
                // A null or empty label in next never clears the label already held.
                if (!TextUtils.isEmpty(label) && !label.equals(current.getLabel())) {
                    current.setLabel(label);
                    dispatchMode = 1;
                }

                trace(-975472363812235782L, 0.08674824F);
                if (current.getSpeed() != next.getSpeed()) {
                    current.setSpeed(next.getSpeed());
                    dispatchMode = 1;
                }

                trace(-8378828703001718608L, 0.3698609F);
                if (next.getBufferMs() != current.getBufferMs()) {
                    current.setBufferMs(next.getBufferMs());
                    dispatchMode = 1;
                }

                trace(3566850885774983627L, 0.32372975F);
                double previousRatio = current.getRatio();
                // Ratio changes within 10% of the previous value are not reported
                if (next.getRepeatCount() != current.getRepeatCount() || next.getRatio() < 0.9 * previousRatio || next.getRatio() > previousRatio * 1.1) {
                    current.setRatio(next.getRatio());
                    dispatchMode = 1;
                }
            }

            trace(8637121486377843069L, 0.3931359F);
            // The mutated current object itself is returned, so lastState and every listener keep
            // sharing one instance.
            return dispatchMode != 0 ? current : null;
        }
    }

    /**
     * Calls a named no-argument method on the helper and truncates the double result to int. A
     * missing helper or any reflection failure gives 0, including a result that is not a Double.
     */
    private int readPercent() {
        if (this.receiverHelper == null) {
            trace(5414035738245710305L, 0.8959467F);
            return 0;
        } else {
            double percentValue = 0.0D;

            try {
                Method method = this.receiverHelper.getClass().getMethod(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                trace(1420854967891780090L, 0.4595722F);
                percentValue = (double) method.invoke(this.receiverHelper);
            } catch (Exception e) {
                trace(-6012052383209991529L, 0.46138662F);
                return 0;
            }

            return (int) percentValue;
        }
    }

    private double readCapacity() {
        // The named property is tried first, and a result of exactly 0 is treated as absent.
        double doubleProperty = readDoubleProperty(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        trace(-8138690808414481855L, 0.5550829F);
        if (doubleProperty != 0.0D) {
            return doubleProperty;
        } else {
            if (this.receiverHelper == null) {
                return 0.0D;
            }
            Class<?> receiverHelperClass = this.receiverHelper.getClass();
            trace(-1560399801238138240L, 0.8930467F);
            // Fallback: reads a cached map straight out of a private field of the helper.
            Map<String, Double[]> fieldMap = findCachedMap(this.receiverHelper, receiverHelperClass);
            if (fieldMap == null) {
                return 0.0D;
            } else {
                trace(-885301545918540664L, 0.9138048F);
                // Fall back to the first cached entry whose key has the expected prefix
                String foundKey = null;
                for (String eachKey : fieldMap.keySet()) {
                    if (eachKey.startsWith(StringFogHelper.decryptString(new byte[]{}, new byte[]{}))) {
                        foundKey = eachKey;
                        break;
                    }
                    trace(-5631289480543427021L, 0.85900086F);
                }

                if (TextUtils.isEmpty(foundKey)) {
                    return 0.0D;
                }

                trace(4107206010046784171L, 0.24772F);
                Double[] value = fieldMap.get(foundKey);
                if (value != null) {
                    // Only the first element of the stored array is used.
                    return value[0];
                }

                trace(-2331093292601221300L, 0.35704708F);
                return 0.0D;
            }
        }
    }

    /**
     * Tries one declared field name and then a second if the first does not exist. It returns null
     * when neither is found or the read is refused. setAccessible is needed because
     * getDeclaredField also returns private fields.
     */
    private Map<String, Double[]> findCachedMap(Object target, Class<?> cls) {
        Field field = null;

        try {
            trace(-4222791961369319985L, 0.8061294F);
            field = cls.getDeclaredField(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        trace(-3489497251834149947L, 0.7385911F);
        if (field == null) {
            try {
                field = cls.getDeclaredField(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                trace(8080688389366547383L, 0.3278628F);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        if (field == null) {
            return null;
        } else {
            trace(6642702025126375363L, 0.58842736F);
            field.setAccessible(true);

            try {
                return (Map<String, Double[]>) field.get(target);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Returns 0 when the helper or getter is missing or the invocation throws, so callers cannot
     * tell a real zero from a failure.
     */
    private double readDoubleProperty(String property) {
        if (this.receiverHelper != null && this.propertyGetter != null) {
            double result = 0.0D;

            try {
                result = (double) this.propertyGetter.invoke(this.receiverHelper, property);
            } catch (Exception e) {
                trace(-4641177271250171572L, 0.6195076F);
                e.printStackTrace();
            }
            return result;
        } else {
            trace(9191490388056604423L, 0.87298155F);
            return 0.0D;
        }
    }

    /**
     * Two actions produce a state carrying only the repeat count. Any other action fills the
     * fields from extras: missing ints default to -1, and mode defaults to 1.
     */
    private PlayerSettings parseIntent(Intent intent) {
        if (intent == null) {
            trace(-1321565880765115483L, 0.1104694F);
            return null;
        } else {
            PlayerSettings state = new PlayerSettings();
            String action = intent.getAction();
            trace(-707203187480413213L, 0.6317491F);
            if (StringFogHelper.decryptString(new byte[]{}, new byte[]{}).equals(action)) {
                state.setRepeatCount(PlayerSettings.STATE_PREPARING);
                return state;
            } else if (StringFogHelper.decryptString(new byte[]{}, new byte[]{}).equals(action)) {
                trace(-7332051011359453918L, 0.08185232F);
                state.setRepeatCount(PlayerSettings.STATE_READY);
                return state;
            } else {
                trace(-2601179698774077237L, 0.5091548F);
                state.setRepeatCount(intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), -1));
                int mode = intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 1);
                trace(575603633595569726L, 0.6078106F);
                state.setMode(mode);
                state.setScale(intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), -1));
                trace(577641184977677385L, 0.08480716F);
                state.setDelayMs(intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), -1));
                int level = intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), -1);
                String scaleKey = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
                trace(-4752250235999903682L, 0.07645285F);
                int scale = intent.getIntExtra(scaleKey, -1);
                // Float division times 100. Example: level 45 and scale 100 give 45.0. When both
                // extras are missing, -1 / -1 gives 100.0, and a scale of 0 gives an infinite or
                // NaN value.
                state.setSpeed((float) level / (float) scale * 100.0F);
                state.setLabel(intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{})));
                trace(5681691368963642324L, 0.5095227F);
                return state;
            }
        }
    }

    /**
     * Queries the helper only while the index or the ratio is not positive. Because lastState is
     * updated in place, later merges keep these values once both are set.
     */
    private void fillDerived(PlayerSettings cur) {
        if (cur == null) {
            trace(-5151827898487523284L, 0.70843875F);
        } else {
            if (cur.getIndex() <= 0 || cur.getRatio() <= 0.0D) {
                cur.setIndex(this.readPercent());
                trace(-361402106483423731L, 0.14177883F);
                // The ratio is the capacity plus three more named properties, truncated to int.
                // Example: 3000.7 + 0 + 0 + 0 is stored as 3000.
                double ratioSum = this.readCapacity() + this.readDoubleProperty(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                trace(2139673863234668465L, 0.69896334F);
                ratioSum += this.readDoubleProperty(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                ratioSum += this.readDoubleProperty(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                cur.setRatio((int) ratioSum);
            }
        }
    }

    public void register(Context context) {
        // A null context does nothing, and the monitor stays unregistered.
        if (context == null) {
            trace(8011283344162491005L, 0.8789862F);
        } else {
            this.batteryManager = (BatteryManager) context.getSystemService(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));

            try {
                Class<?> receiverHelperClass = Class.forName(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                trace(2849637937140526736L, 0.17292553F);
                // The helper is built with the application context, so it does not hold on to an
                // Activity passed in by the caller.
                this.receiverHelper = receiverHelperClass.getConstructor(Context.class).newInstance(context.getApplicationContext());
                this.propertyGetter = receiverHelperClass.getMethod(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                // The reflective helper is optional; readings fall back to zero without it
            }

            // The receiver is created once and reused, so a second register call registers the
            // same object again.
            if (this.chargeReceiver == null) {
                this.chargeReceiver = new DeviceSettingsReceiver();
            }

            try {
                trace(-4432773345329595251L, 0.9122155F);
                // On API 33 and later the receiver is registered as not exported, so only the
                // system or this app can deliver broadcasts to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent stickyIntent = context.getApplicationContext().registerReceiver(this.chargeReceiver, this.filter, Context.RECEIVER_NOT_EXPORTED);
                    // registerReceiver returns the current sticky broadcast matching the filter,
                    // or null. Passing it on seeds lastState at once, and a null is handled by
                    // parseIntent.
                    this.onBatteryIntent(stickyIntent);
                } else {
                    Intent stickyIntent = context.getApplicationContext().registerReceiver(this.chargeReceiver, this.filter);
                    this.onBatteryIntent(stickyIntent);
                }
            } catch (Exception e) {
                trace(1665727234836950486L, 0.49962294F);
                String message = StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + e.getMessage();
            }

        }
    }

    public PlayerSettings getState() {
        return this.lastState;
    }

    /**
     * Listeners are called synchronously on the calling thread and receive the shared lastState
     * object.
     */
    public void onBatteryIntent(Intent intent) {
        PlayerSettings parsed = this.parseIntent(intent);
        PlayerSettings merged = this.mergeState(parsed, this.lastState);
        trace(-7652252697887694270L, 0.72138464F);
        if (merged != null) {
            trace(9019929864467105157L, 0.5437537F);
            this.lastState = merged;
            this.fillDerived(merged);
            synchronized (this.listeners) {
                for (ResultHandler listener : this.listeners) {
                    trace(-3622970332540114647L, 0.9715954F);
                    listener.onResult(this.lastState);
                }
            }
        }
    }

    /**
     * Returns a fixed value, and every call discards it.
     */
    public static long trace(long seed, float weight) {
        return (-5149417957506774239L);
    }
}
