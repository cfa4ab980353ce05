/*
 * Reads samples for one track of the owning wrapper after selectTrack maps the track index to a
 * sample queue index. state holds that queue index, or -1 before selection, -2 when the track has
 * no usable queue, or -3 when it has none but its group is in the owner's Y set. The readiness,
 * error, read and skip calls all branch on it. A read first drops chunks from the front of the
 * owner's chunk list that no enabled queue still reads, and it reports format changes to the
 * owner's listener.
 */
package app.view;

import java.util.Objects;

import app.view.k_2;
import app.view.o_2;

import p2.h0_2;
import p2.i0_2;

import t1.b0_2;

public final class TrackSampleStream implements i0_2 {
    public final o_2 owner;
    public final int trackIndex;
    public int state;

    public TrackSampleStream(o_2 owner, int trackIndex) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.state = -1;
    }

    /**
     * True only once selectTrack has stored a queue index.
     */
    public final boolean hasValidState() {
        int currentState = this.state;
        return !(currentState == -1 || currentState == -3 || currentState == -2);
    }

    @Override // p2.i0_2
    public final boolean e() {
        int currentState = this.state;
        if (currentState != -3) {
            if (!hasValidState()) {
                return false;
            }
            o_2 wrapper = this.owner;
            int queueIndex = this.state;
            if (wrapper.z() || !wrapper.K[queueIndex].t(wrapper.i0)) {
                return false;
            }
        }
        return true;
    }

    @Override // p2.i0_2
    public final void a() throws j5.e_2 {
        int currentState = this.state;
        if (currentState == -2) {
            o_2 wrapper = this.owner;
            wrapper.n();
            String str = wrapper.X.a(this.trackIndex).d[0].l;
            throw new j5.e_2(str, 2);
        }
        if (currentState == -1) {
            this.owner.B();
        } else if (currentState != -3) {
            o_2 wrapper = this.owner;
            wrapper.B();
            wrapper.K[currentState].v();
        }
    }

    @Override // p2.i0_2
    public final int m(jd.g formatHolder, a2.f_2 buffer, int flags) {
        int currentState = this.state;
        int result = -3;
        if (currentState == -3) {
            // Flag 4 is set on the buffer and -4 is returned without touching any queue.
            buffer.e(4);
            return -4;
        }
        if (!hasValidState()) {
            return result;
        }
        o_2 wrapper = this.owner;
        int queueIndex = this.state;
        if (wrapper.z()) {
            return result;
        }
        int chunkIndex = 0;
        if (!wrapper.n.isEmpty()) {
            int discardTo = 0;
            // Stops before the last chunk, so one chunk always stays. Example: chunk uids 5, 6, 7
            // with an enabled queue at uid 6 give discardTo 1, removing only chunk 5.
            while (discardTo < wrapper.n.size() - 1) {
                int chunkUid = wrapper.n.get(discardTo).k;
                int length = wrapper.K.length;
                boolean canDiscard = true;
                for (int i = 0; i < length; i++) {
                    if (wrapper.c0[i] && wrapper.K[i].y() == chunkUid) {
                        canDiscard = false;
                        break;
                    }
                }
                if (!canDiscard) {
                    break;
                }
                discardTo++;
            }
            b0_2.e0(wrapper.n, 0, discardTo);
            k_2 firstChunk = (k_2) wrapper.n.get(0);
            q1.r_2 chunkFormat = firstChunk.d;
            // A format differing from the last reported one, V, is passed to the owner's listener
            // with the chunk's e, f and g.
            if (!chunkFormat.equals(wrapper.V)) {
                wrapper.k.a(wrapper.b, chunkFormat, firstChunk.e, firstChunk.f, firstChunk.g);
            }
            wrapper.V = chunkFormat;
        }
        // Samples are read only when there are no chunks or the first chunk has L set.
        if (wrapper.n.isEmpty() || ((k_2) wrapper.n.get(0)).L) {
            result = wrapper.K[queueIndex].A(formatHolder, buffer, flags, wrapper.i0);
            if (result == -5) {
                q1.r_2 format = (q1.r_2) formatHolder.c;
                Objects.requireNonNull(format);
                // For queue Q, the read format is combined with the format of the chunk whose uid
                // matches the queue's position, or with U when no chunk matches.
                if (queueIndex == wrapper.Q) {
                    int chunkUid = f8.a_2.H(wrapper.K[queueIndex].y());
                    while (chunkIndex < wrapper.n.size() && wrapper.n.get(chunkIndex).k != chunkUid) {
                        chunkIndex++;
                    }
                    q1.r_2 trackFormat;
                    if (chunkIndex < wrapper.n.size()) {
                        trackFormat = ((k_2) wrapper.n.get(chunkIndex)).d;
                    } else {
                        trackFormat = wrapper.U;
                        Objects.requireNonNull(trackFormat);
                    }
                    format = format.g(trackFormat);
                }
                formatHolder.c = format;
            }
        }
        return result;
    }

    @Override // p2.i0_2
    public final int g(long position) {
        if (!hasValidState()) {
            return 0;
        }
        o_2 wrapper = this.owner;
        int queueIndex = this.state;
        if (wrapper.z()) {
            return 0;
        }
        h0_2 sampleQueue = wrapper.K[queueIndex];
        int skipCount = sampleQueue.q(position, wrapper.i0);
        k_2 lastChunk = wrapper.n.isEmpty() ? null : (k_2) wrapper.n.get(wrapper.n.size() - 1);
        if (lastChunk != null && !lastChunk.L) {
            // While the last chunk has L unset, skipping is capped at that chunk's g for this
            // queue minus q + s; for example, 100 with q + s at 90 allows at most 10.
            skipCount = Math.min(skipCount, lastChunk.g(queueIndex) - (sampleQueue.q + sampleQueue.s));
        }
        sampleQueue.H(skipCount);
        return skipCount;
    }

    public final void selectTrack() {
        // Selection is allowed only from state -1.
        s7.e_2.d(this.state == -1);
        o_2 wrapper = this.owner;
        int index = this.trackIndex;
        wrapper.n();
        Objects.requireNonNull(wrapper.Z);
        int queueIndex = wrapper.Z[index];
        if (queueIndex == -1) {
            // With no queue mapped, the result is -3 if the track group is in Y, else -2.
            queueIndex = wrapper.Y.contains(wrapper.X.a(index)) ? -3 : -2;
        } else if (!wrapper.c0[queueIndex]) {
            wrapper.c0[queueIndex] = true;
        } else {
            // A queue already marked in c0 yields -2, so this stream does not share it.
            queueIndex = -2;
        }
        this.state = queueIndex;
    }
}
