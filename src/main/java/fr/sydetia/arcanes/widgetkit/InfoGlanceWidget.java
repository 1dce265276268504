package fr.sydetia.arcanes.widgetkit;

/** The widget kit's information widget (SuspendBranchLambda case 24 has it refreshed). */
public abstract class InfoGlanceWidget {
}
