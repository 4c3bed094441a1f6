/*
 * Exercises app.result and app.random under Robolectric, so that Parcel, Intent, Binder and
 * lifecycle types behave as they do on a device. Parcelable results are written and read back
 * through roundTrip, which also checks that the whole parcel was consumed. ActivityResultObserver
 * is driven through start, stop and destroy events against a ResultRegistry whose pending stores
 * the test fills by hand beforehand. The request code generator and the random sources are checked
 * for their range and for one generator per thread.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.random.RandomSourceFactory;
import app.random.ThreadLocalRandomSource;
import app.result.ActivityResult;
import app.result.ActivityResultObserver;
import app.result.IntentSenderRequest;
import app.result.RequestCodeGenerator;
import app.result.ResultRegistry;
import platformrandom.PlatformRandomSource;

/** app.result and app.random, called as their callers call them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Writes value into a fresh Parcel and reads it back with creator. The check that dataSize
     * equals dataPosition fails if the creator reads fewer bytes than writeToParcel wrote, for
     * example when one field is skipped on the way back.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Reading starts at the cursor, so without the rewind the creator would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void activityResultRoundTripsAndNamesItsCode() {
        Intent data = new Intent("pick").putExtra("id", 7);
        ActivityResult withData = roundTrip(new ActivityResult(-1, data), ActivityResult.CREATOR);
        assertEquals(-1, withData.resultCode);
        assertTrue(data.filterEquals(withData.data));
        assertEquals(7, withData.data.getIntExtra("id", 0));
        // A null data Intent must come back as null, not as an empty Intent.
        ActivityResult without = roundTrip(new ActivityResult(0, null), ActivityResult.CREATOR);
        assertEquals(0, without.resultCode);
        assertNull(without.data);
        assertEquals(3, ActivityResult.CREATOR.newArray(3).length);

        // toString names the standard codes: -1 prints as RESULT_OK and 0 as RESULT_CANCELED,
        // while any other code, such as 5, prints as its number.
        assertTrue(withData.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", without.toString());
        assertEquals("ActivityResult{resultCode=5, data=null}", new ActivityResult(5, null).toString());
    }

    @Test
    public void intentSenderRequestRoundTripsItsFourFields() throws ReflectiveOperationException {
        // Built by reflection around a fresh Binder, giving a sender whose equality after the
        // round trip can be checked.
        IntentSender sender = IntentSender.class.getConstructor(IBinder.class).newInstance(new Binder());
        Intent fillIn = new Intent("fill");
        IntentSenderRequest read = roundTrip(new IntentSenderRequest(sender, fillIn, 3, 1), IntentSenderRequest.CREATOR);
        assertEquals(sender, read.intentSender);
        assertTrue(fillIn.filterEquals(read.fillInIntent));
        assertEquals(3, read.flagsMask);
        assertEquals(1, read.flagsValues);
        assertEquals(2, IntentSenderRequest.CREATOR.newArray(2).length);
    }

    @Test
    public void observerDeliversPendingResultsWhileStarted() {
        ResultRegistry registry = new ResultRegistry();
        List<Object> delivered = new ArrayList<>();
        // The callback appends to delivered, and the parser turns a code into "parsed <code>", so
        // each delivered string shows which path it took.
        ActivityResultObserver observer = new ActivityResultObserver(registry, "key", delivered::add,
                (resultCode, data) -> "parsed " + resultCode);
        // A lambda owner whose getLifecycle returns null; only the events passed to onStateChanged
        // drive the observer here.
        LifecycleOwner owner = () -> null;
        // Both pending stores are filled before the start event: an already parsed value and a raw
        // ActivityResult under the same key.
        registry.parsedPendingResults.put("key", "early");
        registry.pendingResults.putParcelable("key", new ActivityResult(-1, null));

        // On start the parsed value is delivered first, and then the raw result goes through the
        // parser, giving ["early", "parsed -1"]; the callback is also registered under the key.
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(List.of("early", "parsed -1"), delivered);
        assertTrue(registry.keyToCallback.containsKey("key"));
        // A second start delivers nothing, so each pending entry is removed once it has been
        // delivered.
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(2, delivered.size());

        // Stop unregisters the callback, so a result put in while stopped stays pending until the
        // next start delivers it as the third item.
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        assertFalse(registry.keyToCallback.containsKey("key"));
        registry.parsedPendingResults.put("key", "while stopped");
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals("while stopped", delivered.get(2));

        registry.parsedPendingResults.put("key", "late");
        registry.pendingResults.putParcelable("key", new ActivityResult(0, null));
        // Destroy unregisters the callback and also drops both pending entries for the key, so
        // results queued just before it are never delivered.
        observer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY);
        assertFalse(registry.keyToCallback.containsKey("key"));
        assertFalse(registry.parsedPendingResults.containsKey("key"));
        assertFalse(registry.pendingResults.containsKey("key"));
    }

    @Test
    public void randomSourcesAndRequestCodes() throws InterruptedException {
        // Every generated request code must be at least 65536; a thousand draws make an
        // out-of-range code likely to show up.
        for (int i = 0; i < 1000; i++) {
            assertTrue((Integer) RequestCodeGenerator.INSTANCE.invoke() >= 65536);
        }
        assertTrue(RandomSourceFactory.source instanceof PlatformRandomSource);

        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random here = source.random();
        // Two calls on one thread return the same Random, while a call on another thread returns a
        // different one; join makes the other thread's write visible before the check.
        assertSame(here, source.random());
        AtomicReference<Random> there = new AtomicReference<>();
        Thread thread = new Thread(() -> there.set(source.random()));
        thread.start();
        thread.join();
        assertNotSame(here, there.get());
    }
}
