// Stand-in for lzy ImagePicker's (com.lzy.imagepicker) CropImageView: only its crop-frame shapes.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
