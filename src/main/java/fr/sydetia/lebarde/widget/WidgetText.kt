package fr.sydetia.lebarde.widget

import unnamed.TextStyle
import unnamed.widgetNode

/** A line of the widget's text, cut to maxLines. */
fun WidgetText(text: String, style: TextStyle, maxLines: Int) = widgetNode("Text", null, "text" to text, "style" to style, "maxLines" to maxLines)
