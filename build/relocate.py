#!/usr/bin/env python3
"""Copies a Kotlin compiler plugin jar built for the embeddable compiler (IntelliJ classes under
org.jetbrains.kotlin.com.intellij) so that it loads in kotlin-maven-plugin's compiler, whose
IntelliJ classes keep their own package: every class file's constant pool is rewritten.
Usage: relocate.py IN.jar OUT.jar"""
import struct, sys, zipfile

OLD = [(b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"),
       (b"org.jetbrains.kotlin.com.intellij.", b"com.intellij.")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def relocate_class(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n]
            for a, b in OLD:
                s = s.replace(a, b)
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            i += 3 + n
        else:
            size = SIZES[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[i:])

with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        if item.filename.endswith(".class"):
            data = relocate_class(data)
        elif item.filename.startswith("META-INF/services/"):
            for a, b in OLD:
                data = data.replace(a, b)
        zout.writestr(item, data)
