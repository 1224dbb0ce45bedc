/*
 * Bundles many unrelated single-method callbacks into one object whose final mode, set at
 * construction, picks the branch each multi-way method takes. accept, apply, createExtractors,
 * evaluate, fromBundle and both then overloads switch on mode, while the rest ignore it and
 * forward their arguments to one fixed static helper. A mode missing from a switch goes to that
 * switch's default branch, so a value only changes the methods that list it. The plugin field is
 * read only by onUserEarnedReward.
 */
package admob.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import co.telrenix.plugins.admob.AdMobPlugin;

import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.i_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.j_2;
import com.google.protobuf.u_2;
import com.tapjoy.TJActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import encoding.MessageEncoder;
import encoding.Report;

import events.EncodableEvent;

import insets.InsetsListener;
import insets.WindowInsetsState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import json.JsonTransform;
import json.JsonValueReader;

import payload.PayloadTransformer;

import proto.ProtoMessage;

import reporting.ReportSerializer;

import results.TaskResponse;
import results.TaskResult;

public final class CallbackHub
    implements OnUserEarnedRewardListener,
        p_2.b_2,
        g_2.a_2,
        h_2,
        com.applovin.exoplayer2.d.h_2.a_2,
        l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2,
        JsonValueReader,
        PayloadTransformer,
        Continuation,
        SuccessContinuation,
        InsetsListener,
        INativeTokenGeneratorListener,
        IInvocationCallbackInvoker {
  
  /**
   * Never changes after construction. For example, mode 4 makes accept call hG and apply use the
   * event encoder, while createExtractors, fromBundle and evaluate take their default branches.
   */
  public final int mode;
  /**
   * Left null by the one-argument constructor, so an instance built that way throws
   * NullPointerException if it receives onUserEarnedReward.
   */
  public AdMobPlugin plugin;

  public CallbackHub(int mode) {
    this.mode = mode;
  }

  public CallbackHub(int mode, AdMobPlugin plugin) {
    this(mode);
    this.plugin = plugin;
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map responseHeaders) {
    return b0_2.a(this, uri, responseHeaders);
  }

  @Override
  public final void accept(Object obj) {
    // obj must be this dispatcher type or the cast throws ClassCastException. Modes 3 and 4 each
    // pick one call, and every other mode takes hH.
    com.applovin.exoplayer2.d.g_2.a_2 eventDispatcher = (com.applovin.exoplayer2.d.g_2.a_2) obj;
    switch (this.mode) {
      case 3:
        eventDispatcher.hI();
        return;
      case 4:
        eventDispatcher.hG();
        return;
      default:
        eventDispatcher.hH();
        return;
    }
  }

  @Override
  public final Object apply(Object obj) {
    Object result;
    // Turns obj into bytes in one of three ways: mode 1 takes a Report as UTF-8 JSON, mode 4 an
    // EncodableEvent through the messaging encoder, and any other mode a ProtoMessage. The bare
    // getClass() calls only throw NullPointerException early on a null value.
    switch (this.mode) {
      case 1:
        Report report = (Report) obj;
        ReportSerializer serializer = ReportSerializer.instance;
        serializer.getClass();
        result = JsonTransform.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
        return result;
      case 4:
        EncodableEvent event = (EncodableEvent) obj;
        event.getClass();
        MessageEncoder messageEncoder = com.google.firebase.messaging.MessagingEventEncoder.ENCODER;
        messageEncoder.getClass();
        // The encoder writes into an in-memory stream, and the result is the bytes that stream
        // holds afterwards.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
          messageEncoder.encode(event, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        result = byteArrayOutputStream.toByteArray();
        return result;
      default:
        u_2 message = (ProtoMessage) obj;
        message.getClass();
        try {
          int size = message.h();
          // The array is allocated once at the length h() returns and written in place. The check
          // afterwards throws unless output.f ends equal to that length; for example, 12 from h()
          // and 10 in f leave a difference of 2 and raise IllegalStateException.
          byte[] bytes = new byte[size];
          j_2 output = new j_2(bytes, size);
          message.j(output);
          if (size - output.f != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
          }
          return bytes;
        } catch (IOException e) {
          // The checked IOException is rethrown unchecked, with the original kept as its cause.
          throw new RuntimeException("Serializing " + ProtoMessage.class.getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
    // Modes 7 to 11 and 13 to 21 each map to one extractor factory. Mode 12 and every unlisted
    // mode, such as 0, get b0_2.b().
    switch (this.mode) {
      case 7:
        return com.applovin.exoplayer2.e.a.a_2.a();
      case 8:
        return com.applovin.exoplayer2.e.b.b_2.a();
      case 9:
        return com.applovin.exoplayer2.e.c.b_2.a();
      case 10:
        return com.applovin.exoplayer2.e.e.d_2.a();
      case 11:
        return com.applovin.exoplayer2.e.f.d_2.a();
      case 13:
        return com.applovin.exoplayer2.e.g.e_2.a();
      case 14:
        return com.applovin.exoplayer2.e.g.g_2.a();
      case 15:
        return com.applovin.exoplayer2.e.h.c_2.a();
      case 16:
        return com.applovin.exoplayer2.e.i.a_2.a();
      case 17:
        return ac_2.a();
      case 18:
        return com.applovin.exoplayer2.e.i.c_2.a();
      case 19:
        return com.applovin.exoplayer2.e.i.e_2.a();
      case 20:
        return w_2.a();
      case 21:
        return com.applovin.exoplayer2.e.j.a_2.a();
      default:
        return b0_2.b();
    }
  }

  @Override
  public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
    return TJActivity.a(view, insets);
  }

  @Override
  public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    // Arguments pass through unchanged; only mode 12 selects the first helper, and any other mode
    // selects the second.
    return switch (this.mode) {
      case 12 -> com.applovin.exoplayer2.e.f.d_2.b(majorVersion, id0, id1, id2, id3);
      default -> com.applovin.exoplayer2.g.e.g_2.d(majorVersion, id0, id1, id2, id3);
    };
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    return JsonTransform.parse(jsonReader);
  }

  @Override
  public final g_2 fromBundle(Bundle bundle) {
    // Modes 2 and 24 to 28 each route the bundle to their own static factory; any other mode uses
    // i_2.a.
    return switch (this.mode) {
      case 2 -> com.applovin.exoplayer2.b.d_2.a(bundle);
      case 24 -> com.applovin.exoplayer2.h.a.a_2.a(bundle);
      case 25 -> com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
      case 26 -> com.applovin.exoplayer2.i.a_2.a(bundle);
      case 27 -> com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
      case 28 -> com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
      default -> i_2.a(bundle);
    };
  }

  @Override
  public final void invoke(Object obj, m_2 flags) {
    // Mode-independent; obj must be the expected listener type or the cast throws
    // ClassCastException.
    com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
  }

  @Override
  public final void invokeCallback(Invocation invocation) {
    SharedInstances.a(invocation);
  }

  @Override
  public final void onReady(String str) {
    InMemoryTokenStorage.a(str);
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    // The plugin is passed both as receiver and as first argument, with the reward item unchanged.
    plugin.onUserEarnedReward(plugin, rewardItem);
  }

  @Override
  public final void release() {
    c0_2.a();
  }

  @Override
  public final Task then(Object obj) {
    // Each branch casts obj, so a wrong type throws ClassCastException; mode 6 expects TaskResult
    // and the others TaskResponse. Otherwise the result is an already-completed task holding null.
    switch (this.mode) {
      case 6:
        TaskResult taskResult = (TaskResult) obj;
        return Tasks.forResult(null);
      case 7:
        TaskResponse response = (TaskResponse) obj;
        return Tasks.forResult(null);
      default:
        TaskResponse otherResponse = (TaskResponse) obj;
        return Tasks.forResult(null);
    }
  }

  @Override
  public final Object then(Task task) {
    Object messagingState = com.google.firebase.messaging.i_2.c;
    // The task is not read; the boxed result is 403 for mode 2 and -1 for every other mode.
    return switch (this.mode) {
      case 2 -> 403;
      default -> -1;
    };
  }
}
