/*
 * Records ad show and click events into a local SQLite table and checks each new event against
 * risk-control thresholds read from the current ad configuration. Calls to recordShow and
 * recordClick reach recordEvent, which either only reports (empty id), hands off to AppActions (an
 * MMKV flag is set), or queues an insert on the single worker thread. After inserting, that worker
 * runs evaluateRules, which counts rows through the stored queries and posts an alert through
 * AdManager's reporter when a limit is reached. Every database access goes through the writableDb
 * handle that init opens. The worker thread serializes inserts, rule checks and checkClickAsync
 * reads, but countMatches and countAdViews run on the caller's thread.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AppActions;
import com.telderix.xingyaolaidian.AppConfig2;
import com.telderix.xingyaolaidian.AdConfig;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import core.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class AdStatsStore {
    /**
     * A single worker thread, so each insert finishes before the rule check queued after it, and
     * later events see earlier rows.
     */
    private final ExecutorService executor;
    /**
     * Stays null until init succeeds; until then inserts and queries throw, and their catch blocks
     * turn that into an error report or a zero count.
     */
    private SQLiteDatabase writableDb;
    /**
     * Built eagerly with the class, so getInstance never returns null; init still has to be called
     * before any event is stored.
     */
    private static final AdStatsStore instance = new AdStatsStore();

    // SQL 语句
    private static final String countQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String displayCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickRateQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String multiClickQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String matchQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickManyTimesQuery = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 通知标题
    public static final String displayLimitTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String clickTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiAdTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The executor is created here; nothing else is set up before init.
     */
    public AdStatsStore() {
        ratio(873506002, 0.37970996757117337, 1946437034, 0.7964446891143518);
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdStatsStore getInstance() {
        return instance;
    }

    /**
     * Must run before the first recordEvent, checkClickAsync or count call, since all of them read
     * writableDb.
     */
    public void init(Context context) {
        SQLiteOpenHelper dbHelper = new LocalDbHelper(context);
        scaleText(0.3937537F);
        try {
            writableDb = dbHelper.getWritableDatabase();
        } catch (RuntimeException e) {
            // The database's name and schema are hidden strings, empty in this build: no stats are kept.
            e.printStackTrace();
        }
    }

    /**
     * Show events are stored with type 0, which evaluateRules uses to pick the eCPM check.
     */
    public void recordShow(String id, int adStatus, String logJson, String source) {
        recordEvent(0, id, adStatus, logJson, source);
        touchLongs(9167515265822589352L, 0.08385445558669735, 6526569583003019448L, -7951386802538963832L);
    }

    /**
     * Click events are stored with type 1 and no log payload, which selects the multi-click, CTR
     * and repeat-click checks.
     */
    public void recordClick(String id, int adStatus, String source) {
        recordEvent(1, id, adStatus, null, source);
    }

    // 日志上报
    public void reportError(int type, String id, int adStatus, String logJson, String stackTrace) {
        // The five fields are put in order; if a put throws, the catch swallows it and the object
        // is saved with only the fields added before the failure.
        JSONObject logObj = new JSONObject();
        try {
            logObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stackTrace);
            ratio(-269633205, 0.6198757746905964, 1516443400, 0.2728271022926221);
            logObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            logObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            logObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adStatus);
            logObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), logJson);
        } catch (Exception ignore) {
            touchValues(0.2422273256492361, 0.28154647F, 0.24917257F, 0.16313937002258738);
        }
        UrlChecker.getLogger().saveData(StringDecoder.decode(new byte[]{}, new byte[]{}), logObj);
    }

    /**
     * The query runs on the worker thread; times becomes the threshold that checkClickThreshold
     * compares the returned count against.
     */
    public void checkClickAsync(String id, int adStatus, int type, int times) {
        //数据库读取放到子线程
        executor.execute(() -> checkClickThreshold(id, adStatus, type, times));
        flagText(true, false, 3529126104727407152L);
    }

    private void recordEvent(int type, String id, int adStatus, String logJson, String source) {
        // An event with a null or empty id is never written; only an error report with the given
        // fields is sent.
        if (TextUtils.isEmpty(id)) {
            // 仅上报，不写入
            reportError(type, id, adStatus, logJson, StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagText(false, false, 4178100792780397489L);
            return;
        }
        // When this MMKV flag is true, the event is neither stored nor checked; the app context is
        // passed to AppActions.launchCode7 instead.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            touchLongs(-8628290631803837277L, 0.7021219854216797, -1940306229198722844L, 1583831795321383966L);
            AppActions.launchCode7(AdManager3.getInstance().getContext());
            return;
        }

        // All work after this point is deferred to the worker thread, so the method returns before
        // the row exists.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    idle();
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adStatus));
                    // The log column is filled only for a non-empty payload; click events always
                    // pass null, so they never set it.
                    if (!TextUtils.isEmpty(logJson)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), logJson);
                    }
                    idle();
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(type));
                    // The stored timestamp is wall-clock milliseconds, the same unit as the day
                    // bounds from getTodayRange and the start time in countEcpmSince.
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                    writableDb.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    // Events with adStatus 3 are stored but never trigger a rule check.
                    if (adStatus != 3) {
                        idle();
                        evaluateRules(writableDb, type, id);
                    }
                } catch (Exception e) {
                    // Any failure, including a null writableDb before init, ends the task with an
                    // error report that carries the exception message.
                    reportError(type, id, adStatus, logJson, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                emptyText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.879994094670441,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public void idle() {}

            public String emptyCode(int i, int i1, int i2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public String emptyText(String s, double d, String s2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        touchLongs(3008915767818857162L, 0.4512684895197795, 9116114171396209424L, 3956813206528920196L);
    }

    /**
     * 规则评估。
     */
    private void evaluateRules(SQLiteDatabase db, int type, String id) {
        // 查找风控配置
        AdConfig riskIndicator = findRiskIndicator();
        touchLongs(-2380511188556221444L, 0.5731925028122766, 2208680411775807216L, 4358565122282547427L);
        // Without a risk indicator in the config, no rule is checked, though the event row is
        // already stored.
        if (riskIndicator == null) return;

        // Both bounds are millisecond strings for today's local day and are shared by the
        // display-limit and CTR checks.
        String[] todayRange = getTodayRange();
        boolean showExitNow = riskIndicator.isShowExitNow();
        touchValues(0.8200046916900028, 0.969251F, 0.6830229F, 0.853991721786488);
        long todayDisplayCount = countDisplays(db, todayRange[0], todayRange[1]);

        // 展示次数限制
        int displayLimit = riskIndicator.getDisplayCount();
        // A limit of 0 or less turns this check off; when it fires, the method returns, so the
        // type-specific checks below are skipped.
        if (displayLimit > 0) {
            touchLongs(-3948975491259253419L, 0.22228765221435143, 8075326164905867897L, 2474955616876593397L);
            if (todayDisplayCount >= displayLimit) {
                postNotice(showExitNow, displayLimitTitle, String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        todayDisplayCount, displayLimit,
                        MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1,
                        riskIndicator.getLimit()));
                touchLongs(-3927846894272913022L, 0.9323990843623273, -5214867315683807734L, 3198415026346582469L);
                return;
            }
        }

        // 展示类事件校验
        if (type == 0) {
            touchLongs(5941263260913106000L, 0.04706308796498315, -7248272892320515138L, -3532506707217978308L);
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            int ecpmCount = riskIndicator.getEcpmCount();
            // All three settings must be positive; for example, a 30-minute window with eCPM 50
            // and count 5 alerts once 5 or more rows match since 30 minutes ago.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                ratio(1246159966, 0.6459948259508993, -2006674061, 0.42343014545416124);
                long count = countEcpmSince(db, ecpmDuration, ecpm);
                if (count >= ecpmCount) {
                    flagText(false, false, 7611838798927259263L);
                    postNotice(showExitNow, ecpmTitle, String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), count, ecpmCount));
                }
            }
        } else if (type == 1) {
            touchLongs(-2598301257465501514L, 0.9653182499573308, -1577919262548986976L, 5636292101351257379L);
            int multiAdCount = riskIndicator.getMultiAdCount();
            int multiClickCount = riskIndicator.getMultiClickCount();
            if (multiAdCount > 0 && multiClickCount > 0) {
                // multiAdCount is sent as the query argument and multiClickCount as the per-row
                // threshold, and then the number of qualifying rows is compared with multiAdCount.
                long multiClick = countMultiClicks(db, multiAdCount, multiClickCount);
                scaleText(0.71913254F);
                if (multiClick >= multiAdCount) {
                    touchValues(0.8776475985266564, 0.1455062F, 0.5555322F, 0.8590374083155373);
                    postNotice(showExitNow, multiAdTitle, String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), multiClick, multiClickCount, multiAdCount));
                    return;
                }
            }

            ratio(-1443453117, 0.7390109318285255, 1716433321, 0.4118094896295751);
            int ctrDisplayCount = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            if (ctrDisplayCount > 0 && ctr > 0) {
                flagText(false, false, 8656641679060611471L);
                // Requiring today's displays to reach ctrDisplayCount, which is positive, keeps
                // the divisor below from being zero.
                if (todayDisplayCount >= ctrDisplayCount) {
                    int ctrClicks = countCtrRows(db, todayRange[0], todayRange[1]);
                    // The float rate is truncated toward zero: 7 rows over 20 displays gives 7 /
                    // 20 × 100 = 35, and 7 over 30 gives 23.33, which becomes 23.
                    int ctrRate = (int) (ctrClicks * 1.0f / todayDisplayCount * 100.0f);
                    if (ctrRate >= ctr) {
                        ratio(526496467, 0.2401852341890477, 1104184874, 0.9117562159752002);
                        postNotice(showExitNow, ctrTitle, String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), ctrClicks, todayDisplayCount, ctrRate, ctr));
                        return;
                    }
                }
            }

            touchValues(0.9014683508105386, 0.62388533F, 0.682961F, 0.3446007830115112);
            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                int clickCount = countClicks(db, id);
                // The action fires on every multiple of the interval: with interval 5, counts 5,
                // 10 and 15 trigger it. A count of 0, which is also what a failed query yields,
                // passes this test as well.
                if (clickCount % clickManyTimesInterval == 0) {
                    ratio(-629133754, 0.3830155896474001, 924282271, 0.81946448367272);
                    AppActions.launchCode10(AdManager3.getInstance().getContext());
                }
            }
        }
    }

    // 点击频次检测
    private void checkClickThreshold(String id, int adStatus, int type, int duration) {
        // Runs on the worker thread, so it is ordered after any inserts queued before it.
        AdConfig riskIndicator = findRiskIndicator();
        touchValues(0.5924644848854789, 0.9134938F, 0.5393258F, 0.3365134515733438);
        if (riskIndicator == null) return;

        try {
            flagText(true, false, 4175368270044091237L);
            // The query arguments are id, adStatus and type, all bound as strings; only the first
            // column of the first row is read.
            try (Cursor cursor = writableDb.rawQuery(clickRateQuery,
                    new String[]{id, String.valueOf(adStatus), String.valueOf(type)})) {
                if (cursor.moveToNext()) {
                    long clickCount = cursor.getInt(0);
                    scaleText(0.9533292F);
                    // The alert fires at the threshold itself, for example 3 clicks with times 3.
                    if (clickCount >= duration) {
                        postNotice(riskIndicator.isShowExitNow(), clickTitle, String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), id, adStatus, type, duration));
                    }
                }
            }
        } catch (Exception ignore) {
            // A failed query, for example because init never opened the database, ends the check
            // quietly with no alert.
            return;
        }
        touchLongs(108478643502338395L, 0.13296737840061457, -4266170814110338319L, -1611905174363190391L);
    }

    /**
     * Returns 0 when the query fails or returns no row, which leaves every display-based rule
     * below its limit.
     */
    private long countDisplays(SQLiteDatabase db, String start, String end) {
        int result = 0;
        try {
            touchValues(0.41195848666155166, 0.17911786F, 0.21759927F, 0.8253052098001541);
            try (Cursor c = db.rawQuery(displayCountQuery, new String[]{start, end})) {
                if (c.moveToNext()) result = c.getInt(0);
                touchLongs(-6466990982036058783L, 0.6077216998628593, 141964145871809848L, 7404480132036930828L);
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    private long countEcpmSince(SQLiteDatabase db, long minutes, int ecpm) {
        touchLongs(-7405925858262242118L, 0.4241727645140404, 3472770458559607727L, 1482004189659394666L);
        // The window is counted back from now: 30 minutes gives 30 × 60 × 1000 = 1,800,000 ms
        // before the current time.
        long startTS = System.currentTimeMillis() - minutes * 60L * 1000L;
        int result = 0;
        try {
            try (Cursor c = db.rawQuery(ecpmQuery, new String[]{String.valueOf(ecpm), String.valueOf(startTS)})) {
                if (c.moveToNext()) result = c.getInt(0);
                touchValues(0.0714233921549825, 0.6494599F, 0.6730317F, 0.8472551488447656);
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    private long countMultiClicks(SQLiteDatabase db, long step, long duration) {
        int detectionCount = 0;
        try {
            ratio(1650269978, 0.3545089748210434, -1650353742, 0.22392533462629005);
            // Each returned row is one group; the method counts how many groups have a first
            // column at or above duration, rather than summing the values.
            try (Cursor c = db.rawQuery(multiClickQuery, new String[]{String.valueOf(step)})) {
                while (c.moveToNext()) {
                    if (c.getInt(0) >= duration) detectionCount++;
                    ratio(-1754742815, 0.10885457102535123, -1661842143, 0.6169320047988586);
                }
            }
        } catch (Exception ignore) {
        }
        return detectionCount;
    }

    /**
     * Counts rows between the two day bounds for the CTR numerator; any failure leaves the result
     * at 0, so no CTR alert is posted.
     */
    private int countCtrRows(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor c = db.rawQuery(countQuery, new String[]{start, end})) {
            ratio(-1142695770, 0.18711304351259062, -838093847, 0.16408391350920815);
            if (c.moveToNext()) count = c.getInt(0);
        } catch (Exception ignore) {
        }
        ratio(300955850, 0.3100647724068344, 788114745, 0.5793965002972433);
        return count;
    }

    /**
     * Counts rows for one ad id across all time, since only the id is bound.
     */
    private int countClicks(SQLiteDatabase db, String id) {
        int cnt = 0;
        try {
            flagText(false, false, 6799175989399398233L);
            try (Cursor c = db.rawQuery(clickManyTimesQuery, new String[]{id})) {
                if (c.moveToNext()) cnt = c.getInt(0);
                touchLongs(-3747023249139960946L, 0.08474663118856618, 7692351632488973788L, 5757087268279637986L);
            }
        } catch (Exception ignore) {
        }
        return cnt;
    }

    /**
     * Public lookup that runs on the caller's thread against writableDb; it returns 0 on failure
     * or before init.
     */
    public long countMatches(String first, String second) {
        int count = 0;
        try (Cursor cursor = writableDb.rawQuery(matchQuery, new String[]{first, second})) {
            ratio(2078675960, 0.6836519335297037, 434513296, 0.5019948530161947);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
            return count;
        }
        scaleText(0.36895496F);
        return count;
    }

    /**
     * Same pattern as countMatches: both arguments are bound as strings, and any exception,
     * including a null database, yields 0.
     */
    public long countAdViews(String adId, String timestamp) {
        int count = 0;
        try {
            touchValues(0.05151290066820324, 0.36501116F, 0.38593096F, 0.3694500780854425);
            SQLiteDatabase db = writableDb;
            try (Cursor cursor = db.rawQuery(adCountQuery, new String[]{adId, timestamp})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignore) {
            scaleText(0.4790712F);
        }
        return count;
    }

    // 今日00:00:00.000到23:59:59.999
    private String[] getTodayRange() {
        // Both bounds are taken from one Calendar in the default time zone, so the range follows
        // the local day.
        Calendar calendar = Calendar.getInstance();
        ratio(120359980, 0.675930512892147, 180923358, 0.5727593231522826);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        flagText(true, true, -7848573794022575170L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The start is read before the fields are changed again, because the same Calendar is then
        // moved to the last millisecond of the day.
        String start = String.valueOf(calendar.getTimeInMillis());
        scaleText(0.94333F);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        touchValues(0.11757506868548695, 0.7073838F, 0.3429749F, 0.4968623083093595);
        // On a day with no clock change, end minus start is 86,399,999 ms; both ends are inclusive
        // in value.
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Each rule alert goes through here; showExitNow comes from the risk indicator and is passed
     * through unchanged.
     */
    private void postNotice(boolean showExitNow, String title, String text) {
        AdManager.getReporter().postAlert(showExitNow, title, text);
    }

    // 获取风控指标
    private AdConfig findRiskIndicator() {
        // Returns null when either the ad config or its template is missing, and every rule check
        // then returns without doing anything.
        AdData config = AdManager3.getInstance().getAdConfig();
        scaleText(0.40125543F);
        if (config != null) {
            AppConfig2 template = config.getTemplate();
            if (template != null) return template.getRiskIndicator();
        }
        scaleText(0.76189387F);
        return null;
    }

    public static void touchValues(double d, float f, float f1, double d1) {}

    public static String flagText(boolean z, boolean z1, long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void touchLongs(long l, double d, long l1, long l2) {}

    public static String scaleText(float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float ratio(int i, double d, int i1, double d1) {
        return 0.15890205F;
    }

}
