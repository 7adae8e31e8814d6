package io.bidmachine.analytics.internal.H;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import io.bidmachine.analytics.internal.g.SessionRecord;
import io.bidmachine.analytics.internal.g.TaskRecord;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The analytics stores keep rows in SQLite and read them back. Their methods return kotlin.Result,
 * so Kotlin names them with a suffix ("insert-..."): {@link #call} finds them by name, and a
 * successful result is the plain value (a find gives the list or the record itself).
 */
@RunWith(RobolectricTestRunner.class)
public class SqliteStoresTest {
    private SQLiteDatabase database;

    /** Runs the store's method of that name; fails the test when the result is a failure. */
    static Object call(Object store, String name, Object... args) {
        for (Method method : store.getClass().getMethods()) {
            if (method.getName().startsWith(name + "-") && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(store, args);
                    if (result != null && result.getClass().getName().equals("kotlin.Result$Failure")) {
                        throw new AssertionError(name + " failed: " + result);
                    }
                    return result;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no method " + name);
    }

    @Before
    public void open() {
        database = SQLiteDatabase.create(null);
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void sessionsAreFoundByTheirKeysInInsertOrder() {
        SqliteSessionStore store = new SqliteSessionStore(database);
        call(store, "insert", new SessionRecord("s1", "key", "token", "{\"n\":1}"));
        call(store, "insertAll", Arrays.asList(
                new SessionRecord("s2", "key", "token", "{\"n\":2}"),
                new SessionRecord("s3", "other", "token", "{}")));

        List<?> found = (List<?>) call(store, "findByKeys", "key", "token");
        assertEquals(Arrays.asList(
                new SessionRecord("s1", "key", "token", "{\"n\":1}"),
                new SessionRecord("s2", "key", "token", "{\"n\":2}")), found);
        assertEquals(1, ((List<?>) call(store, "findByKeysWithLimit", "key", "token", 1)).size());
        assertEquals(3L, store.count());
    }

    @Test
    public void replaceAllKeepsOnlyTheGivenSessions() {
        SqliteSessionStore store = new SqliteSessionStore(database);
        call(store, "insert", new SessionRecord("old", "key", "token", "{}"));
        call(store, "replaceAll", Collections.singletonList(new SessionRecord("new", "key", "token", "{}")));

        List<?> found = (List<?>) call(store, "findByKeys", "key", "token");
        assertEquals(1, found.size());
        assertEquals("new", ((SessionRecord) found.get(0)).getId());
    }

    @Test
    public void aTaskIsFoundByKeyOnlyWithATagItCarries() {
        SqliteTaskStore store = new SqliteTaskStore(database);
        TaskRecord task = new TaskRecord("t1", "payload", Collections.singletonList(TaskRecord.TaskTag.EVENT));
        call(store, "save", task);

        assertEquals(task, call(store, "findByKey", "t1", TaskRecord.TaskTag.EVENT));
        assertNull(call(store, "findByKey", "t1", TaskRecord.TaskTag.REPORT));

        call(store, "replaceTags", "t1", Collections.singletonList(TaskRecord.TaskTag.REPORT));
        assertEquals("t1", ((TaskRecord) call(store, "findByKey", "t1", TaskRecord.TaskTag.REPORT)).getId());
    }

    @Test
    public void replaceAllDeletesTheGivenTaskIds() {
        SqliteTaskStore store = new SqliteTaskStore(database);
        call(store, "insertAll", Arrays.asList(
                new TaskRecord("t1", "a", Collections.<TaskRecord.TaskTag>emptyList()),
                new TaskRecord("t2", "b", Collections.<TaskRecord.TaskTag>emptyList())));

        call(store, "replaceAll", Collections.singletonList("t1"), Collections.singletonList(TaskRecord.TaskTag.SESSION));

        assertEquals(1L, store.count());
        assertEquals(0, ((List<?>) call(store, "findById", "t1")).size());
    }
}
