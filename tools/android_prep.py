#!/usr/bin/env python3
"""Android side of a Maven build, no SDK needed.
  1. unzip classes.jar (+ libs/*.jar) of every AAR into target/classes (kotlin_module files renamed
     per AAR so they cannot collide), so kotlinc, javac and surefire all see them;
  2. copy every AAR's res/ (made digestible for Debian's aapt v1: see prep_res()), then run
     aapt v1 against /usr/share/android-framework-res/framework-res.apk: R.java for the app package
     and for every AAR package (--extra-packages, non-final ids) + target/android/resources.ap_;
  3. write target/test-classes/com/android/tools/test_config.properties for Robolectric.
usage: android_prep.py BASEDIR AAR_LIST_FILE APP_PACKAGE [AAPT2_JAR ANDROID_ALL_JAR]
  with the two extra arguments, aapt2 (unpacked from com.android.tools.build:aapt2:*:linux) links
  against the framework resources inside org.robolectric:android-all instead, and res/ is used as is."""
import os, re, sys, shutil, subprocess, zipfile, stat

base, aar_list, app_pkg = sys.argv[1], sys.argv[2], sys.argv[3]
aapt2_jar, android_jar = (sys.argv[4], sys.argv[5]) if len(sys.argv) > 5 else (None, None)
T = os.path.join(base, 'target')
classes = os.path.join(T, 'classes'); gen = os.path.join(T, 'generated-sources', 'r')
work = os.path.join(T, 'android'); resdir = os.path.join(work, 'aar-res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res'); assets = os.path.join(base, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
for d in (classes, gen, work): os.makedirs(d, exist_ok=True)
shutil.rmtree(resdir, ignore_errors=True); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)

DROP_ANDROID_ATTRS = {'lStar': 0x01010647}   # API 31 attribute unknown to the API 29 framework-res.apk -> its public id
dropped = {}                                 # styleable -> android attrs taken out (put back into R.java after aapt)

def prep_res(src, dst):
    """aapt2-era res/ -> aapt v1: drop -v30+ folders, inline <macro>, de-duplicate <attr> in a
    <declare-styleable> (and strip format= from android: attrs there), fractions in <dimen>,
    drop android:lStar, turn @id/ into @+id/ in non-values XML (aapt v1 refuses forward refs)."""
    shutil.copytree(src, dst)
    for d in os.listdir(dst):
        m = re.search(r'-v(\d+)(?:-|$)', d)
        if m and int(m.group(1)) > 29: shutil.rmtree(os.path.join(dst, d))
    macros = {}
    for root, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml'): continue
            p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); o = s
            if os.path.basename(root).startswith('values'):
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S): macros[m.group(1)] = m.group(2).strip()
                s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
                def dedupe(m):
                    seen, out = set(), []
                    sty = re.search(r'name="([^"]+)"', m.group(1)).group(1).replace('.', '_')
                    body = re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S)
                    for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
                        n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                        if n.startswith('android:') and n[8:] in DROP_ANDROID_ATTRS:
                            dropped.setdefault(sty, set()).add(n[8:]); continue
                        if n in seen: continue
                        seen.add(n); x = a.group(0)
                        if n.startswith('android:'): x = re.sub(r'\s+format="[^"]*"', '', x)
                        out.append(x)
                    return m.group(1) + ''.join(out) + m.group(3)
                s = re.sub(r'(<declare-styleable\b[^>]*?(?<!/)>)(.*?)(</declare-styleable>)', dedupe, s, flags=re.S)
                for a in DROP_ANDROID_ATTRS: s = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, '', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)   # aapt2 shorthand
                s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            else:
                s = s.replace('"@id/', '"@+id/')
            for a in DROP_ANDROID_ATTRS: s = re.sub(r'\s+android:%s="[^"]*"' % a, '', s)
            if s != o: open(p, 'w', encoding='utf-8').write(s)
    if macros:
        for root, _, files in os.walk(dst):
            for f in files:
                if f.endswith('.xml'):
                    p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); o = s
                    for _ in range(3): s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
                    if s != o: open(p, 'w', encoding='utf-8').write(s)

aars = [p for p in open(aar_list).read().replace('\n', os.pathsep).split(os.pathsep) if p.endswith('.aar')]
lib_res, pkgs = [], []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for inner in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            tmp = os.path.join(work, 'jars', name + '-' + inner.replace('/', '_')); os.makedirs(os.path.dirname(tmp), exist_ok=True)
            open(tmp, 'wb').write(z.read(inner))
            with zipfile.ZipFile(tmp) as j:
                for e in j.namelist():
                    if e.endswith('/'): continue
                    out = e
                    if e.startswith('META-INF/'):
                        if not e.endswith('.kotlin_module'): continue      # skip signatures, services dupes etc.
                        out = 'META-INF/%s__%s' % (name, e[9:])
                    dest = os.path.join(classes, out); os.makedirs(os.path.dirname(dest), exist_ok=True)
                    open(dest, 'wb').write(j.read(e))
        pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            raw = os.path.join(work, 'aar-raw', name); shutil.rmtree(raw, ignore_errors=True)
            for n in names:
                if n.startswith('res/') and not n.endswith('/'): z.extract(n, raw)
            if aapt2_jar: lib_res.append((name, os.path.join(raw, 'res')))
            else:
                prep_res(os.path.join(raw, 'res'), os.path.join(resdir, name)); lib_res.append((name, os.path.join(resdir, name)))
            if pkg != app_pkg and pkg not in pkgs: pkgs.append(pkg)
pkgs += ['res', 'resources', 'app.res']             # the project's own code imports R from these packages too
ap = os.path.join(work, 'resources.ap_')
if aapt2_jar:
    tool = os.path.join(work, 'aapt2')
    with zipfile.ZipFile(aapt2_jar) as z: open(tool, 'wb').write(z.read('aapt2'))
    os.chmod(tool, os.stat(tool).st_mode | stat.S_IEXEC)
    fw = os.path.join(work, 'framework.apk')                 # resources.arsc + manifest of android-all
    with zipfile.ZipFile(android_jar) as src, zipfile.ZipFile(fw, 'w') as dst:
        for n in ('resources.arsc', 'AndroidManifest.xml'): dst.writestr(n, src.read(n))
    flat = os.path.join(work, 'flat'); shutil.rmtree(flat, ignore_errors=True); os.makedirs(flat)
    overlays = []
    for name, d in lib_res + [('app', app_res)]:
        out = os.path.join(flat, name + '.zip')
        r = subprocess.run([tool, 'compile', '--dir', d, '-o', out], capture_output=True, text=True)
        if r.returncode != 0: sys.stderr.write(r.stdout + r.stderr); sys.exit('aapt2 compile failed: ' + name)
        overlays += ['-R', out]
    cmd = [tool, 'link', '-I', fw, '--manifest', manifest, '-o', ap, '--java', gen, '--auto-add-overlay', '--non-final-ids'] + overlays
    if pkgs: cmd += ['--extra-packages', ':'.join(pkgs)]
    if os.path.isdir(assets): cmd += ['-A', assets]
else:
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-J', gen, '-M', manifest, '-S', app_res]
    for _, d in lib_res: cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '-F', ap]
    if pkgs: cmd += ['--extra-packages', ':'.join(pkgs)]
    if os.path.isdir(assets): cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr); sys.exit('resource linking failed')

def patch_r(path):
    """aapt v1 only: put the framework attrs taken out of styleables back into R.styleable
    (array kept sorted by id, index fields renumbered), e.g. ColorStateListItem_android_lStar."""
    s = open(path, encoding='utf-8').read(); o = s
    for sty, attrs in dropped.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % re.escape(sty), s)
        if not m: continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        nxt = s.find('public static final int[]', m.end()); end = nxt if nxt >= 0 else s.rindex('}', 0, s.rindex('}'))
        region = s[m.end():end]
        field_re = r'public static (?:final )?int (%s_\w+) ?= ?(\d+);' % re.escape(sty)
        entries = sorted([(ids[int(i)], f) for f, i in re.findall(field_re, region)] +
                         [(DROP_ANDROID_ATTRS[a], '%s_android_%s' % (sty, a)) for a in sorted(attrs)])
        arr = 'public static final int[] %s = {\n            %s\n        };\n' % (sty, ', '.join('0x%08x' % i for i, _ in entries))
        arr += ''.join('        public static int %s = %d;\n' % (f, k) for k, (_, f) in enumerate(entries))
        s = s[:m.start()] + arr + re.sub(r'[ \t]*' + field_re + r'\n?', '', region) + s[end:]
    if s != o: open(path, 'w', encoding='utf-8').write(s)

if not aapt2_jar and dropped:
    for root, _, files in os.walk(gen):
        for f in files:
            if f == 'R.java': patch_r(os.path.join(root, f))
cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools'); os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (manifest, ap, app_pkg))
    if os.path.isdir(assets): f.write('android_merged_assets=%s\n' % assets)
print('android_prep: %d AARs, %d R packages, %s' % (len(aars), len(pkgs) + 1, ap))
