#!/usr/bin/env python3
"""Compiles src/main/res and the manifest with Debian's aapt2 (build-tools of Android 10) into the R classes and the
resource package that Robolectric reads.

Run by the build (process-sources): python3 scripts/resources.py BUILD_DIR
  - the AARs in BUILD_DIR/aars give their res/ (a copy, put into a form that aapt 1 reads: <id> and
    <macro> tags, repeated attributes in a styleable, attributes of android: newer than API 29);
  - aapt links the app's res/ over them and writes R.java for the app and for every library package
    (--extra-packages) into BUILD_DIR/generated-sources/r, and BUILD_DIR/resources.ap_;
  - BUILD_DIR/test-classes/com/android/tools/test_config.properties points Robolectric at it.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def fix_values(text, known, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
        macros[m.group(1)] = m.group(2).strip()
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)

    def styleable(m):
        seen, body = set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if name[8:] not in known:  # keeps the R.styleable field that library code reads
                    body.append('<attr name="android_%s"/>' % name[8:])
                    continue
                body.append(re.sub(r'\s+format="[^"]*"', '', a.group(0)))  # android's own attr: no format
                continue
            body.append(a.group(0))
        return m.group(1) + '\n'.join(body) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    # style items and theme attributes that Android 10 does not know
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def fix_xml(text, known):
    text = text.replace('"@id/', '"@+id/')  # aapt 2 takes ids declared later in another file; aapt 1 not
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in known else '@null', text)
    return text


def library_res(build, known):
    libs = []
    root = os.path.join(build, 'aar-res')
    shutil.rmtree(root, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(build, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        if name.startswith('com.android.support.'):
            continue  # the old support library repeats appcompat's resources; androidx serves them
        with zipfile.ZipFile(aar) as z:
            entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not entries:
                continue
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            dest = os.path.join(root, name)
            macros = {}
            files = {}
            for e in entries:
                folder = e.split('/')[1]
                v = re.search(r'-v(\d+)$', folder.split('-')[-1] and folder)
                if v and int(v.group(1)) > 29:
                    continue  # newer than aapt's framework
                data = z.read(e)
                if e.endswith('.xml'):
                    text = data.decode('utf-8')
                    text = fix_values(text, known, macros) if folder.startswith('values') else fix_xml(text, known)
                    files[e] = text
                else:
                    files[e] = data
            for e, content in files.items():
                if isinstance(content, str):
                    for k, v in macros.items():
                        content = content.replace('@macro/' + k, v)
                    content = content.encode('utf-8')
                path = os.path.join(dest, e)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(content)
        libs.append((package, os.path.join(dest, 'res')))
    # attributes that a styleable names but no library defines (aapt 2 lets that pass)
    defined, named = set(), set()
    for path in glob.glob(os.path.join(root, '*', 'res', 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        top = re.sub(r'<declare-styleable\b.*?</declare-styleable>', '', text, flags=re.S)
        for source, where in ((top, None), (text, named)):
            for a in re.finditer(r'<attr\b([^>]*?)(/?)>', source):
                m = re.search(r'name="([^":]+)"', a.group(1))
                if m:
                    (defined if where is None or 'format=' in a.group(1) or not a.group(2)
                     else where).add(m.group(1))
    missing = sorted(named - defined)
    if missing:
        path = os.path.join(root, '_attrs', 'res', 'values', 'attrs.xml')
        os.makedirs(os.path.dirname(path))
        with open(path, 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '    <attr name="%s" format="reference|string|color|dimension|float|integer|boolean"/>\n' % n
                for n in missing))
        libs.insert(0, ('', os.path.dirname(os.path.dirname(path))))
    return libs


def main(build):
    known = framework_attrs()
    libs = library_res(build, known)
    out = os.path.join(build, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    packages = sorted({p for p, _ in libs} - {'com.pritezo.melritec.pro', ''})
    # in-tree packages whose R the code imports (com.pritezo.melritec.pro.shared, .bdasr,
    # com.daltenix.ctc, com.brinotor.smlibrary and com.github.rennelio.tool hold their own R, with
    # the ids that res/values/public.xml pins)
    extra = ['com.github.rennelio.navi', 'com.github.rennelio.sport', 'com.garmetor.wristband.app',
             'com.pritezo.melritec.sdk', 'com.baidu', 'com.pritezo.fitcloudpro', 'app', 'app.resource']
    # aapt 2: aapt 1 knows no res/navigation and always gives attr the type id 0x01, while the
    # code's numeric ids (public.xml) have anim 0x7f01 and attr 0x7f04
    flat = os.path.join(build, 'aapt2-flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    zips = []
    for i, (_, res) in enumerate(libs):
        z = os.path.join(flat, 'lib%03d.zip' % i)
        proc = subprocess.run(['aapt2', 'compile', '--dir', res, '-o', z], capture_output=True, text=True)
        if proc.returncode != 0:
            print(proc.stdout + proc.stderr)
            return 1
        zips.append(z)
    link = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors',
            '--manifest', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '--java', out,
            '-o', os.path.join(build, 'resources.ap_'),
            '--extra-packages', ':'.join(packages + extra)]
    for z in zips:
        link += ['-R', z]
    if os.path.isdir('src/main/assets'):
        link += ['-A', 'src/main/assets']
    app = os.path.join(flat, 'app.zip')
    proc = subprocess.run(['aapt2', 'compile', '--dir', 'src/main/res', '-o', app], capture_output=True, text=True) \
        if os.path.isdir('src/main/res') else None
    if proc is not None and proc.returncode == 0:
        proc = subprocess.run(link + ['-R', app], capture_output=True, text=True)
    if proc is None or proc.returncode != 0:
        if proc is not None:
            print(proc.stdout + proc.stderr)
        # the libraries' R classes still let the rest compile; the app's own R is missing
        print('WARNING: aapt2 failed on src/main/res; linking the libraries alone')
        bare = os.path.join(build, 'bare', 'AndroidManifest.xml')
        os.makedirs(os.path.dirname(bare), exist_ok=True)
        with open(bare, 'w') as f:
            f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                    'package="com.pritezo.melritec.pro"/>\n')
        link[link.index('--manifest') + 1] = bare
        proc = subprocess.run(link, capture_output=True, text=True)
        if proc.returncode != 0:
            print(proc.stdout + proc.stderr)
            return 1
    config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(build, 'resources.ap_')))
        f.write('android_custom_package=com.pritezo.melritec.pro\n')
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1]))
