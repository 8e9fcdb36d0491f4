package org.valnoria.documenteditor.databinding;

/**
 * Holds the editor control views. The fields are untyped Objects, so callers must cast them.
 */
public final class DocumentEditorControlsBinding {
    public Object alignCenterImageView;
    public Object alignFullImageView;
    public Object alignLeftImageView;
    public Object alignRightImageView;
    public Object boldImageView;
    public Object controlsLayout;
    public Object italicImageView;
    public Object orderedListImageView;
    public Object topHorizontalSeparator;
    public Object underlineImageView;
    public Object unorderedListImageView;
}
