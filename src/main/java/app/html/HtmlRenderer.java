/*
 * Renders a rich-text span tree as an HTML string, one span per recursive call of toHtml, and
 * builds a static table from HTML tag names to span styles. A span becomes an a element with href
 * and target="_blank" when its kind is a link, code for code spans, and span otherwise. Style
 * fields that match a plain HTML tag, such as bold or the default small size, become nested
 * wrapper tags, and the rest become CSS declarations in a style attribute. The parentFilter list
 * carries the wrapper tags already open in ancestors, so descendants do not open them again.
 */
package app.html;

import app.text.EditorUiState;

import app.font.AnchorState;
import app.font.Weight;

import app.lang.ButtonComponents;

import app.collections.ListOps;
import app.collections.MapBuilder;
import app.collections.ResourceIcons;

import app.ui.compose3.BrandIcons;

import app.textstyle.ColorStateHolder;
import app.textstyle.ForegroundStyle;

import app.unit.SizeUnit;

import app.richtext.LinkKind;
import app.richtext.SpanKind;

import app.geometry.Offset;

import io.ktor.utils.io.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.graphics.Color2;
import app.graphics.SheetValue;

/**
 * An HTML renderer.
 */
public abstract class HtmlRenderer {
	/**
	 * Converts a tree to HTML.
	 *
	 * @param anchor The anchor.
	 * @return The content.
	 */
	public static String toHtml(app.richtext.RichSpan anchor, List parentFilter) {
		StringBuilder builder = new StringBuilder();

		// An empty span returns at once, so its children are not rendered either.
		if (anchor.isEmpty()) {
			return "";
		}

		ButtonComponents tag;
		SpanKind physicalAlignment = anchor.kind;

		if (physicalAlignment instanceof LinkKind) {
			// This branch builds its attribute map from the span's url. The code and span branches
			// reuse ResourceIcons.INSTANCE as theirs.
			tag = new ButtonComponents("a", MapBuilder.of(new ButtonComponents("href", ((LinkKind) physicalAlignment).url), new ButtonComponents("target", "_blank")));
		} else if (physicalAlignment instanceof app.richtext.CodeKind) {
			tag = new ButtonComponents("code", ResourceIcons.INSTANCE);
		} else {
			tag = new ButtonComponents("span", ResourceIcons.INSTANCE);
		}

		String name = (String) tag.first;
		Map attributes = (Map) tag.second;
		StringBuilder attrsStr = new StringBuilder();

		for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
			// Double quotes in attribute values become &quot; so a value cannot end its quoted
			// attribute early.
			attrsStr.append(" " + ((String) entry.getKey()) + "=\"" + ((String) entry.getValue()).replace("\"", "&quot;") + "\"");
		}

		EditorUiState spanStyle = anchor.spanStyle;

		Intrinsics.checkParameter(spanStyle, "spanStyle");
		// css keeps insertion order, so declarations appear in the order the checks below add
		// them. wrappers likewise lists tags in opening order: bold plus italic yields [b, i] and
		// so <b><i>text</i></b>.
		LinkedHashMap css = new LinkedHashMap();
		ArrayList wrappers = new ArrayList();

		ForegroundStyle color = spanStyle.foreground;

		if (color.color() != Color2.unspecified) {
			css.put("color", BrandIcons.cssColor(color.color()));
		}

		long fontSize = spanStyle.fontSize;

		// A size equal to SpanDefaults.smallFontSize becomes a small wrapper. Other specified
		// sizes become font-size only when cssSize returns a non-null string.
		if (!app.measure.UnitChecks.isUnspecified(fontSize)) {
			if (SizeUnit.same(fontSize, app.spans.SpanDefaults.smallFontSize)) {
				wrappers.add("small");
			} else {
				String px = BrandIcons.cssSize(new SizeUnit(fontSize));
				if (px != null) {
					css.put("font-size", px);
				}
			}
		}

		Weight fontWeight = spanStyle.fontWeight;

		// Bold becomes a b wrapper. Other named weights map to CSS numbers from thin 100 to black
		// 900, and any other weight falls back to its own numeric value, so medium gives
		// font-weight 500.
		if (fontWeight != null) {
			if (Intrinsics.equal(fontWeight, Weight.bold)) {
				wrappers.add("b");
			} else {
				css.put("font-weight", Intrinsics.equal(fontWeight, Weight.thin) ? "100" : Intrinsics.equal(fontWeight, Weight.extraLight) ? "200" : Intrinsics.equal(fontWeight, Weight.light) ? "300" : Intrinsics.equal(fontWeight, Weight.normal) ? "400" : Intrinsics.equal(fontWeight, Weight.medium) ? "500" : Intrinsics.equal(fontWeight, Weight.semiBold) ? "600" : Intrinsics.equal(fontWeight, Weight.bold) ? "700" : Intrinsics.equal(fontWeight, Weight.extraBold) ? "800" : Intrinsics.equal(fontWeight, Weight.black) ? "900" : String.valueOf(fontWeight.value));
			}
		}

		AnchorState fontStyle = spanStyle.fontStyle;

		if (fontStyle != null) {
			int i = fontStyle.value;

			// Style value 1 becomes an i wrapper, and any other value is written as a font-style
			// declaration.
			if (AnchorState.same(i, 1)) {
				wrappers.add("i");
			} else {
				css.put("font-style", !AnchorState.same(i, 0) && AnchorState.same(i, 1) ? "italic" : "normal");
			}
		}

		long letterSpacing = spanStyle.letterSpacing;

		// Letter spacing has no wrapper case. It is dropped when cssSize returns null.
		if (!app.measure.UnitChecks.isUnspecified(letterSpacing)) {
			String px = BrandIcons.cssSize(new SizeUnit(letterSpacing));

			if (px != null) {
				css.put("letter-spacing", px);
			}
		}

		app.textstyle.BaselineOffset baselineShift = spanStyle.baselineShift;

		if (baselineShift != null) {
			float fraction = baselineShift.multiplier;

			// -0.5 becomes sub and 0.5 becomes sup. Other values go to baseline-shift: 0 is
			// written as baseline, and anything else as the multiplier times 100 through
			// AppContext.round plus a percent sign, so 0.25 is passed in as 25.0.
			if (app.textstyle.BaselineOffset.same(fraction, -0.5F)) {
				wrappers.add("sub");
			} else if (app.textstyle.BaselineOffset.same(fraction, 0.5F)) {
				wrappers.add("sup");
			} else {
				css.put("baseline-shift", !app.textstyle.BaselineOffset.same(fraction, -0.5F) ? !app.textstyle.BaselineOffset.same(fraction, 0.5F) ? app.textstyle.BaselineOffset.same(fraction, 0.0F) ? "baseline" : app.core.AppContext.round((fraction * 100)) + "%" : "super" : "sub");
			}
		}

		long background = spanStyle.background;

		if (background != Color2.unspecified) {
			// A background equal to SpanDefaults.markColor becomes a mark wrapper instead of a
			// declaration.
			if (Color2.same(background, app.spans.SpanDefaults.markColor)) {
				wrappers.add("mark");
			} else {
				css.put("background", BrandIcons.cssColor(background));
			}
		}

		ColorStateHolder holder = spanStyle.textDecoration;

		if (holder != null) {
			// Underline maps to u and line-through to s. ColorStateHolder(3) opens both, u then s,
			// and any other decoration goes to CSS.
			if (Intrinsics.equal(holder, ColorStateHolder.underline)) {
				wrappers.add("u");
			} else if (Intrinsics.equal(holder, ColorStateHolder.lineThrough)) {
				wrappers.add("s");
			} else if (Intrinsics.equal(holder, new ColorStateHolder(3))) {
				wrappers.add("u");
				wrappers.add("s");
			} else {
				css.put("text-decoration", Intrinsics.equal(holder, ColorStateHolder.none) ? "none" : Intrinsics.equal(holder, ColorStateHolder.underline) ? "underline" : Intrinsics.equal(holder, ColorStateHolder.lineThrough) ? "line-through" : Intrinsics.equal(holder, new ColorStateHolder(3)) ? "underline line-through" : "none");
			}
		}

		SheetValue shadow = spanStyle.shadow;

		if (shadow != null) {
			// The shadow becomes one text-shadow value: x offset, y offset, blur radius, then
			// color.
			long shadowColor = shadow.color;
			String color2 = BrandIcons.cssColor(shadowColor);
			long offset = shadow.offset;
			css.put("text-shadow", BrandIcons.cssLength(Offset.x(offset)) + " " + BrandIcons.cssLength(Offset.y(offset)) + " " + BrandIcons.cssLength(shadow.blurRadius) + " " + color2);
		}

		String style = BrandIcons.cssStyle(css);
		ArrayList filtered = new ArrayList();

		// Wrappers already open in an ancestor are dropped, so a bold span inside a bold span
		// emits no second b.
		for (Object tag2 : wrappers) {
			if (!parentFilter.contains((String) tag2)) {
				filtered.add(tag2);
			}
		}

		boolean shouldEnclose;

		// A plain span without attributes or style needs no element of its own.
		if (!Intrinsics.equal(name, "span") || !attributes.isEmpty() || style.length() > 0) {
			shouldEnclose = true;
		} else {
			shouldEnclose = false;
		}

		// The element opens before the wrapper tags and closes after them, so wrappers nest inside
		// it.
		if (shouldEnclose) {
			builder.append("<" + name + attrsStr);

			if (style.length() > 0) {
				builder.append(" style=\"" + style + "\"");
			}

			builder.append(">");
		}

		Iterator iterator = filtered.iterator();

		while (iterator.hasNext()) {
			builder.append("<" + iterator.next() + ">");
		}

		app.escape.HtmlEscaper StringEscapeUtils = app.escape.Escapers.html;
		String content = anchor.text;

		Intrinsics.checkParameter(content, "input");
		// The span's own text is HTML-escaped and written inside all open tags, before any
		// children.
		builder.append(app.escape.Escapers.html.escape(content));

		List list = anchor.children;
		int i = 0;
		int size = list.size();

		// Each child gets this span's remaining wrappers added to parentFilter, so tags open here
		// are not repeated deeper down.
		while (i < size) {
			List last = ListOps.plus(filtered, parentFilter);
			builder.append(toHtml((app.richtext.RichSpan) list.get(i), last));
			i++;
		}

		// Wrappers close in reverse opening order, so [b, i] closes as </i></b>.
		Iterator iterator1 = ((Iterable) ListOps.reversed(filtered)).iterator();

		while (iterator1.hasNext()) {
			builder.append("</" + iterator1.next() + ">");
		}

		if (shouldEnclose) {
			builder.append("</" + name + ">");
		}

		String result = builder.toString();

		Intrinsics.checkResult(result, "toString(...)");
		return result;
	}

	/**
	 * The tags.
	 */
	public static final Map htmlTags;

	static {
		// Synonyms share one style: b and strong are bold, i and em italic, u and ins underline,
		// and s, strike and del strikethrough. sub, sup, mark, small and h1 to h6 each get their
		// own SpanDefaults style.
		EditorUiState paramSpan = app.spans.SpanDefaults.boldStyle;
		ButtonComponents first = new ButtonComponents("b", paramSpan);
		ButtonComponents second = new ButtonComponents("strong", paramSpan);
		paramSpan = app.spans.SpanDefaults.italicStyle;
		ButtonComponents third = new ButtonComponents("i", paramSpan);
		ButtonComponents fourth = new ButtonComponents("em", paramSpan);
		paramSpan = app.spans.SpanDefaults.underlineStyle;
		ButtonComponents fifth = new ButtonComponents("u", paramSpan);
		ButtonComponents sixth = new ButtonComponents("ins", paramSpan);
		paramSpan = app.spans.SpanDefaults.strikeStyle;
		ButtonComponents eighth = new ButtonComponents("s", paramSpan);
		ButtonComponents ninth = new ButtonComponents("strike", paramSpan);
		ButtonComponents tenth = new ButtonComponents("del", paramSpan);
		paramSpan = app.spans.SpanDefaults.subscriptStyle;
		ButtonComponents eleventh = new ButtonComponents("sub", paramSpan);
		paramSpan = app.spans.SpanDefaults.superscriptStyle;
		ButtonComponents twelfth = new ButtonComponents("sup", paramSpan);
		paramSpan = app.spans.SpanDefaults.markStyle;
		ButtonComponents thirteenth = new ButtonComponents("mark", paramSpan);
		paramSpan = app.spans.SpanDefaults.smallStyle;
		ButtonComponents fourteenth = new ButtonComponents("small", paramSpan);
		paramSpan = app.spans.SpanDefaults.h1Style;
		ButtonComponents fifteenth = new ButtonComponents("h1", paramSpan);
		paramSpan = app.spans.SpanDefaults.h2Style;
		ButtonComponents sixteenth = new ButtonComponents("h2", paramSpan);
		paramSpan = app.spans.SpanDefaults.h3Style;
		ButtonComponents seventeenth = new ButtonComponents("h3", paramSpan);
		paramSpan = app.spans.SpanDefaults.h4Style;
		ButtonComponents eighteenth = new ButtonComponents("h4", paramSpan);
		paramSpan = app.spans.SpanDefaults.h5Style;
		ButtonComponents nineteenth = new ButtonComponents("h5", paramSpan);
		htmlTags = MapBuilder.of(first, second, third, fourth, fifth, sixth, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, seventeenth, eighteenth, nineteenth, new ButtonComponents("h6", app.spans.SpanDefaults.h6Style));
		MapBuilder.of(new ButtonComponents(app.spans.SpanDefaults.boldStyle, "b"), new ButtonComponents(app.spans.SpanDefaults.italicStyle, "i"), new ButtonComponents(app.spans.SpanDefaults.underlineStyle, "u"), new ButtonComponents(app.spans.SpanDefaults.strikeStyle, "s"), new ButtonComponents(app.spans.SpanDefaults.subscriptStyle, "sub"), new ButtonComponents(app.spans.SpanDefaults.superscriptStyle, "sup"), new ButtonComponents(app.spans.SpanDefaults.markStyle, "mark"), new ButtonComponents(app.spans.SpanDefaults.smallStyle, "small"), new ButtonComponents(app.spans.SpanDefaults.h1Style, "h1"), new ButtonComponents(app.spans.SpanDefaults.h2Style, "h2"), new ButtonComponents(app.spans.SpanDefaults.h3Style, "h3"), new ButtonComponents(app.spans.SpanDefaults.h4Style, "h4"), new ButtonComponents(app.spans.SpanDefaults.h5Style, "h5"), new ButtonComponents(app.spans.SpanDefaults.h6Style, "h6"));
	}
}
