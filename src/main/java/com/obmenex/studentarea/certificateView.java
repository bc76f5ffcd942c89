package com.obmenex.studentarea;

/**
 * Opens the certificate that the certificate list stored, as downloadclassnotePDFView opens a note.
 */
public class certificateView extends downloadclassnotePDFView {
}
