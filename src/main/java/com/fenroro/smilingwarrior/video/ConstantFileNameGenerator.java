/*
 * Gives every cached video the one fixed file name passed to the constructor, whatever URL
 * generate receives.
 */
package com.fenroro.smilingwarrior.video;

import com.danikula.videocache.file.FileNameGenerator;

public class ConstantFileNameGenerator implements FileNameGenerator {
    private String fileName;

    public ConstantFileNameGenerator(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String generate(String url) {
        return fileName;
    }
}
