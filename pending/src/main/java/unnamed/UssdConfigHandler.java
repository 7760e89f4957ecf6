/*
 * Runs one coroutine job per held key and draws a titled content layer while a content slot is
 * set. onKeyDown launches a job for a key only when none is stored for it. onKeyUp cancels or
 * drops that job and may release the key tracker. onStop and onDestroy cancel every stored job.
 * keyJobs links these calls: an entry exists from key down until key up, or until cancelAllJobs
 * clears the map.
 */
package unnamed;

import android.view.KeyEvent;

public final class UssdConfigHandler extends KeyHandlerBase {
    public ContentSlot content;
    public boolean active;
    /**
     * Maps the long key from SettingsUiKt.keyOf to the JobHandle launched for that key, so there
     * is at most one entry per key.
     */
    public final LongObjectMap keyJobs;
    public final LongObjectMap keyInfos;
    public String title = "Configure USSD";

    /**
     * Both maps start empty and active starts true. content may be null, and then key presses
     * launch nothing and onDrawContent draws nothing.
     */
    public UssdConfigHandler(ContentSlot onEntryChange, ContentSlot content, boolean enabled) {
        super(null, null, true, enabled, null, null, onEntryChange);
        this.content = content;
        this.active = true;
        LongObjectMap emptyMap = LongObjectMaps.empty;
        this.keyJobs = new LongObjectMap();
        this.keyInfos = new LongObjectMap();
    }

    @Override
    public final SemanticsConfig createSemantics() {
        // Semantics come from a builder given 1 and this handler, and the config's first two
        // arguments are left null.
        SemanticsBuilder builder = new SemanticsBuilder(1, this);
        SemanticsValue defaults = SemanticsValues.EMPTY;
        return new SemanticsConfig(null, null, builder);
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        long keyKey = SettingsUiKt.keyOf(event);
        LongObjectMap jobs;
        boolean handled;
        // Only one job per key is started while the key is held down.
        if (this.content != null && (jobs = this.keyJobs).get(keyKey) == null) {
            CoroutineScope scope = coroutineScope();
            handled = true;
            // The handle is stored before onKeyDown returns, so a repeated key-down for the same
            // key finds it and returns false.
            jobs.put(keyKey, Launcher.launch(scope, null, new KeyDownAction(this, null, 1), 3));
        } else {
            handled = false;
        }
        KeyInfo info = (KeyInfo) this.keyInfos.get(keyKey);
        return handled;
    }

    @Override
    public final void onKeyUp(KeyEvent event) {
        long keyKey = SettingsUiKt.keyOf(event);
        boolean hasHandler = false;
        // A job that is still running is cancelled. A job that has already finished sets
        // hasHandler, which skips the tracker release below. The entry is removed either way, so
        // the next key-down for this key can launch again.
        if (this.keyJobs.get(keyKey) != null) {
            JobHandle handle = (JobHandle) this.keyJobs.get(keyKey);
            if (handle != null) {
                if (handle.isActive()) {
                    handle.cancel(null);
                } else {
                    hasHandler = true;
                }
            }
            this.keyJobs.remove(keyKey);
        }
        // Release also runs when no job was stored for the key, for example when content was null
        // at key-down.
        if (!hasHandler) {
            this.keyTracker.release();
        }
    }

    @Override
    public final void onStop() {
        // Cancels every running key job so none keeps running after stop.
        cancelAllJobs();
    }

    @Override
    public final void onDestroy() {
        cancelAllJobs();
    }

    @Override
    public final void onDrawContent(SemanticsReceiver receiver) {
        // With no content slot the receiver is left unchanged.
        if (content != null) {
            String title = this.title;
            Producer action = new Producer(4, this);
            ActionHandler[] handlers = ActionHandlers.defaults;
            receiver.set(DrawCommands.contentLayer, new TitleContent(title, action));
        }
    }

    // Visits every occupied slot of both maps (groups of 8 control bytes) before clearing them.
    public final void cancelAllJobs() {
        LongObjectMap jobs = this.keyJobs;
        Object[] values = jobs.values;
        long[] metadata = jobs.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Group i is scanned slot by slot only when this mask test fails. Otherwise the
                // loop moves straight on to the next group.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This is 8 for every group before the last and 7 for the last. With lastGroup
                    // = 2, i = 1 gives ~(-1) = 0 and so 8, while i = 2 gives ~0 = -1, whose sign
                    // bit gives 1, and so 7.
                    int groupSize = 8 - ((~(i - lastGroup)) >>> 31);
                    int k = 0;
                    while (k < groupSize) {
                        // A low control byte below 128 marks an occupied slot whose value sits at
                        // i * 8 + k. For example, group 1, byte 3 is index 11.
                        if ((255 & j) < 128) {
                            int index = (i << 3) + k;
                            ((JobHandle) values[index]).cancel(null);
                        }
                        // Shifts the next control byte into the low 8 bits; only those bits are
                        // tested.
                        j >>= 8;
                        k++;
                    }
                    // Only the last group has a size other than 8, so the scan ends after it.
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                } else {
                    i++;
                }
            }
        }
        jobs.clear();
        LongObjectMap infos = this.keyInfos;
        Object[] infoValues = infos.values;
        long[] infoMetadata = infos.metadata;
        int lastInfoGroup = infoMetadata.length - 2;
        if (lastInfoGroup >= 0) {
            int i = 0;
            while (true) {
                long j = infoMetadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int groupSize = 8 - ((~(i - lastInfoGroup)) >>> 31);
                    int k = 0;
                    while (k < groupSize) {
                        if ((255 & j) < 128) {
                            int index = (i << 3) + k;
                            ((KeyInfo) infoValues[index]).getClass();
                            throw null;
                        }
                        j >>= 8;
                        k++;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == lastInfoGroup) {
                    break;
                } else {
                    i++;
                }
            }
        }
        infos.clear();
    }
}
