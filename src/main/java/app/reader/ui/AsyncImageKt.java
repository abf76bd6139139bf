/*
 * Renders an image content node by loading it from its URL. It reads the context, the error
 * reporter, the image loader and one more value from composition locals. It builds a modifier
 * chain from the node's style and fit, then passes the request, the painters and an error callback
 * to the loading call. At the end it registers a restart lambda that calls AsyncImage again with
 * the same node, modifier and resolved scope.
 */
package app.reader.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.l1_2;
import androidx.compose.ui.platform.s0_2;

import app.content.ContentNode;
import app.errors.ErrorReporter;
import app.imagecontent.ImageFactory;
import app.imagecontent.ImageModifiers;
import app.imagecontent.StyleValues;
import app.overlay.OverlayLocals;
import app.style.ImageFit;
import app.style.ImageStyle;
import app.style.Style;

import da.x_2;

import l0.e0_2;
import l0.e0_2$b;
import l0.k2_2;

public final class AsyncImageKt {
	public static final void AsyncImage(ContentNode.Image content, androidx.compose.ui.e_2 modifier, y.h_2 scope, l0.j_2 composer, int changed, int defaults) {
		vi.i_2.f(content, "<this>");
		vi.i_2.f(modifier, "modifier");
		l0.k_2 restartComposer = composer.o(2081816619);
		y.h_2 layoutScope;
		// Bit 2 of defaults marks scope as not supplied, so layoutScope becomes null; for example,
		// defaults = 2 ignores whatever scope was passed.
		if ((defaults & 2) != 0) {
			layoutScope = null;
		} else {
			layoutScope = scope;
		}
		e0_2$b traceInfo = e0_2.a_5;
		Context context = (Context) restartComposer.G(s0_2.b_5);
		ErrorReporter errorReporter = (ErrorReporter) restartComposer.G(OverlayLocals.LocalErrorReporter);
		Bitmap bitmap = k1.c_2.F(restartComposer, content.placeholder);
		Style style = content.style;
		ImageFit fit = content.fit;
		// Layout is applied first and imageStyle then wraps that result, so changing the order
		// changes which modifier encloses which.
		androidx.compose.ui.e_2 layoutModifier = ImageModifiers.layout(modifier, style, layoutScope, fit);
		k2.c_2 density = (k2.c_2) restartComposer.G(l1_2.e_4);
		ImageStyle imageStyle = content.imageStyle;
		androidx.compose.ui.e_2 styledModifier = ImageModifiers.imageStyle(layoutModifier, fit, imageStyle, style, density);
		z5.g_2 request = ImageFactory.request(context, content.url, fit);
		String contentDescription = content.contentDescription;
		o5.g_2 imageLoader = (o5.g_2) restartComposer.G(OverlayLocals.LocalImageLoader);
		// The two painters come from identical calls on the same bitmap and image style.
		f1.a_2 placeholderPainter = ImageFactory.painter(context, bitmap, imageStyle);
		p1.f_2 contentScale = ImageFactory.contentScale(fit);
		x0.b_2 alignment = StyleValues.alignment(style);
		f1.a_2 errorPainter = ImageFactory.painter(context, bitmap, imageStyle);
		restartComposer.e(1157296644);
		boolean reporterChanged = restartComposer.H(errorReporter);
		Object onError = restartComposer.e0();
		// A handler is created only when the reporter differs from the stored one or nothing is
		// stored yet, so the closure never keeps an old reporter.
		if (reporterChanged || onError == l0.j_2.a_2.a) {
			// Forwards image loading failures to the error reporter.
			final class ErrorHandler extends vi.k_2 implements ui.l_2 {
				@Override
				public final Object r(Object obj) {
					p5.c_2.b_2.b_3 error = (p5.c_2.b_2.b_3) obj;
					vi.i_2.f(error, "it");
					// Only the throwable nested in the error value reaches the reporter; the rest
					// of the failure object is dropped.
					Throwable cause = error.b.c;
					errorReporter.report(cause);
					return ii.s_2.a;
				}

				public ErrorHandler() {
					super(1);
				}
			}
			onError = new ErrorHandler();
			restartComposer.M0(onError);
		}
		restartComposer.U(false);
		p5.a_2.b(request, contentDescription, imageLoader, styledModifier, placeholderPainter, errorPainter, (ui.l_2) onError, alignment, contentScale, restartComposer, 295432);
		k2_2 recomposeScope = restartComposer.X();
		if (recomposeScope != null) {
			// Holds the resolved scope, including a null chosen through the defaults bit, so a
			// restart passes the same value.
			y.h_2 capturedScope = layoutScope;
			final class Restart extends vi.k_2 implements ui.p_2 {
				@Override
				public final Object invoke(Object obj, Object obj2) {
					l0.j_2 restarted = (l0.j_2) obj;
					((Number) obj2).intValue();
					AsyncImageKt.AsyncImage(content, modifier, capturedScope, restarted, x_2.H(changed | 1), defaults);
					return ii.s_2.a;
				}

				public Restart() {
					super(2);
				}
			}
			recomposeScope.d = new Restart();
		}
	}
}
