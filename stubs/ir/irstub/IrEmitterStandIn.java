// Stand-in for the phone's IR emitter (system service "consumer_ir") under Robolectric, which has none.
package irstub;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.IBinder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Records what ConsumerIrManager.transmit sends. Call {@link #install()} inside a Robolectric test,
 * before the code under test calls getSystemService(Context.CONSUMER_IR_SERVICE).
 *
 * <p>ShadowServiceManager keeps its services in a static map of the sandbox's copy of the class;
 * its reset() leaves entries in place but the map is per sandbox, so install() simply registers
 * again on every call (cheap: it only puts a map entry).
 */
public final class IrEmitterStandIn implements IConsumerIrService {
    private static final IrEmitterStandIn INSTANCE = new IrEmitterStandIn();

    public final List<int[]> patterns = new CopyOnWriteArrayList<>();
    public final List<Integer> frequencies = new CopyOnWriteArrayList<>();

    private IrEmitterStandIn() {}

    /** Registers the shared instance as the "consumer_ir" service and clears what it recorded. */
    public static IrEmitterStandIn install() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, INSTANCE);
        INSTANCE.clear();
        return INSTANCE;
    }

    public synchronized void clear() {
        patterns.clear();
        frequencies.clear();
    }

    /** The last pattern sent, or null if nothing was sent. */
    public synchronized int[] last() {
        return patterns.isEmpty() ? null : patterns.get(patterns.size() - 1);
    }

    @Override public boolean hasIrEmitter() { return true; }

    @Override public synchronized void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }

    @Override public int[] getCarrierFrequencies() { return new int[] {30000, 60000}; }

    @Override public IBinder asBinder() { return null; }
}
