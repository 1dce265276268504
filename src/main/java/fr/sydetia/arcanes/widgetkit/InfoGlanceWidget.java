package fr.sydetia.arcanes.widgetkit;

import androidx.glance.appwidget.GlanceAppWidget;

/** The widget kit's information widget (SuspendBranchLambda case 24 has it refreshed). */
public abstract class InfoGlanceWidget extends GlanceAppWidget {
}
