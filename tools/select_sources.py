#!/usr/bin/env python3
"""Mirrors the source roots into target/build-src, leaving out the files named in left-out.txt
(one path a line, relative to the repository; '#' starts a comment). The build compiles the mirror,
so the list decides which of the project's files are in the build.
usage: select_sources.py BASEDIR   (with BUILD_ALL=1 in the environment, nothing is left out)
On aarch64/arm64, or with OBJECTBOX_STANDIN=1, it adds stubs/objectbox/java: an in-memory stand-in for the
ObjectBox classes that need its native library, which is served for x86-64 only."""
import os, platform, shutil, sys

base = sys.argv[1]
roots = ['src/main/java', 'stubs/java']
if platform.machine().lower() in ('aarch64', 'arm64') or os.environ.get('OBJECTBOX_STANDIN') == '1':
    roots.append('stubs/objectbox/java')
out = os.path.join(base, 'target', 'build-src')
listed = set()
for line in open(os.path.join(base, 'left-out.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line: listed.add(line)
if os.environ.get('BUILD_ALL'):   # trial build of the whole tree: shows every file's own errors
    listed = set(); roots.append('pending/src/main/java')   # new files that wait on left-out ones
shutil.rmtree(out, ignore_errors=True)
# no class of an earlier build may stand in for a file that is now left out (android_prep refills the AAR classes)
for d in ('classes', 'test-classes'): shutil.rmtree(os.path.join(base, 'target', d), ignore_errors=True)
kept = 0
for root in roots:
    top = os.path.join(base, root)
    if not os.path.isdir(top): continue
    for d, _, files in os.walk(top):
        for f in files:
            p = os.path.join(d, f); rel = os.path.relpath(p, base)
            if rel in listed or not f.endswith(('.kt', '.java')): continue
            dest = os.path.join(out, os.path.relpath(p, top)); os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(p, dest); kept += 1
missing = [p for p in listed if not os.path.exists(os.path.join(base, p))]
if missing: sys.exit('left-out.txt names files that do not exist: ' + ', '.join(sorted(missing)[:10]))
print('select_sources: %d files in the build, %d left out%s' % (kept, len(listed),
      ' (ObjectBox stand-in)' if 'stubs/objectbox/java' in roots else ''))
