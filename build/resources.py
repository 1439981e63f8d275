#!/usr/bin/env python3
"""The Android resource step of the Maven build (run from the project root by exec-maven-plugin).

1. Unpacks the AARs that maven-dependency-plugin copied: their classes into target/classes
   (target/test-classes for target/test-aars), their res/ into a work folder, made readable
   for Debian's aapt.
2. Writes a public.xml from the given R.java so that aapt keeps every id of it that res defines.
3. Runs aapt over src/main/res, src/main/assets and the AARs' res into the apk Robolectric reads,
   checks the ids against the given R.java and writes each library's R class.
4. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
WORK = os.path.join(TARGET, 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.syravan.fts'
GIVEN_R = os.path.join(ROOT, 'src/main/java/com/syravan/fts/R.java')
APP_RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
DROPPED_TAGS = ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final', 'public')


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(WORK, 'jar.tmp')
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if entry.endswith('.class') and not entry.startswith('META-INF/'):
                            j.extract(entry, dest)
                os.remove(jar)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def fix_values(path, known, local_attrs):
    tree = ET.parse(path)
    root = tree.getroot()
    for child in list(root):
        tag = child.tag
        if not isinstance(tag, str):
            continue
        if tag in DROPPED_TAGS:
            root.remove(child)
        elif tag == 'id':
            child.tag = 'item'
            child.set('type', 'id')
            child.text = None
        elif tag == 'declare-styleable':
            seen = set()
            for attr in list(child):
                if not isinstance(attr.tag, str) or attr.tag != 'attr':
                    continue
                name = attr.get('name')
                if name in seen:
                    child.remove(attr)
                    continue
                seen.add(name)
                if name.startswith('android:'):
                    for sub in list(attr):
                        attr.remove(sub)
                    attr.attrib.pop('format', None)
                    if name[8:] not in known:
                        local = 'android_' + name[8:]
                        attr.set('name', local)
                        local_attrs.add(local)
        elif tag == 'style':
            for item in list(child):
                name = item.get('name', '') if isinstance(item.tag, str) else ''
                if name.startswith('android:') and name[8:] not in known:
                    child.remove(item)
    tree.write(path, encoding='utf-8', xml_declaration=True)


def unpack_res(aar, known, local_attrs):
    name = os.path.splitext(os.path.basename(aar))[0]
    dest = os.path.join(WORK, 'res', name)
    package = None
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith('res/') and not entry.endswith('/'):
                qualifier = entry.split('/')[1]
                if '+' in qualifier:  # BCP 47 folders: Debian's aapt can't read them
                    continue
                z.extract(entry, dest)
        if 'AndroidManifest.xml' in z.namelist():
            package = ET.fromstring(z.read('AndroidManifest.xml')).get('package')
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res):
        return None
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                if f.endswith('.xml'):
                    fix_values(os.path.join(res, folder, f), known, local_attrs)
    return package, res, rtxt


def defined_names(res_dirs):
    """type -> set of resource names (dots as underscores) that these res folders define."""
    names = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            rtype = folder.split('-')[0]
            for f in os.listdir(os.path.join(res, folder)):
                if rtype != 'values':
                    names.setdefault(rtype, set()).add(f.split('.')[0])
                    continue
                root = ET.parse(os.path.join(res, folder, f)).getroot()
                for child in root:
                    if not isinstance(child.tag, str) or 'name' not in child.attrib:
                        continue
                    entry_type = child.get('type') if child.tag == 'item' else child.tag
                    entry_type = {'string-array': 'array', 'integer-array': 'array'}.get(entry_type, entry_type)
                    names.setdefault(entry_type, set()).add(child.get('name').replace('.', '_'))
    return names


def parse_r(text):
    """type -> {name: statement}, from an R.java."""
    fields = {}
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    for cls, body in re.findall(r'public static (?:final )?class (\w+)\s*\{(.*?)\n\s*\}(?!;)', text, re.S):
        for stmt in body.split(';'):
            m = re.search(r'public static (?:final )?int(\[\])?\s+(\w+)\s*=\s*(.*)', stmt, re.S)
            if m:
                fields.setdefault(cls, {})[m.group(2)] = stmt.strip() + ';'
    return fields


def given_ids():
    ids = {}
    for cls, body in re.findall(r'public static final class (\w+)\s*\{(.*?)\n\s*\}', open(GIVEN_R).read(), re.S):
        for name, value in re.findall(r'public static int (\w+)=0x([0-9a-f]+);', body):
            ids.setdefault(cls, {})[name] = int(value, 16)
    return ids


def write_public(path, ids, defined, res_dirs):
    """public.xml for the given ids that res defines; ids are also declared there."""
    real = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    for child in ET.parse(os.path.join(res, folder, f)).getroot():
                        if isinstance(child.tag, str) and 'name' in child.attrib:
                            real[child.get('name').replace('.', '_')] = child.get('name')
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for rtype, entries in sorted(ids.items()):
        for name, value in sorted(entries.items(), key=lambda e: e[1]):
            if rtype == 'id':
                lines.append('    <item type="id" name="%s"/>' % name)
            elif name not in defined.get(rtype, ()):
                continue
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, real.get(name, name), value))
    lines.append('</resources>')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    stamp = os.path.join(WORK, 'aars.done')
    libraries = []
    os.makedirs(WORK, exist_ok=True)
    known = framework_attrs()
    local_attrs = set()
    if os.path.exists(stamp) and os.path.isdir(os.path.join(TARGET, 'classes', 'androidx')):
        for line in open(stamp).read().splitlines():
            package, res, rfile = line.split('\t')
            libraries.append((package, res, open(rfile).read()))
    else:
        shutil.rmtree(os.path.join(WORK, 'res'), ignore_errors=True)
        for aar in sorted(os.listdir(os.path.join(TARGET, 'aars'))):
            path = os.path.join(TARGET, 'aars', aar)
            unpack_classes(path, os.path.join(TARGET, 'classes'))
            lib = unpack_res(path, known, local_attrs)
            if lib and lib[0]:
                libraries.append(lib)
        test_aars = os.path.join(TARGET, 'test-aars')
        for aar in sorted(os.listdir(test_aars)) if os.path.isdir(test_aars) else ():
            unpack_classes(os.path.join(test_aars, aar), os.path.join(TARGET, 'test-classes'))
        with open(os.path.join(WORK, 'local-attrs.txt'), 'w') as f:
            f.write('\n'.join(sorted(local_attrs)))
        lines = []
        for i, (package, res, rtxt) in enumerate(libraries):
            rfile = os.path.join(WORK, 'R%d.txt' % i)
            with open(rfile, 'w') as f:
                f.write(rtxt)
            lines.append('%s\t%s\t%s' % (package, res, rfile))
        with open(stamp, 'w') as f:
            f.write('\n'.join(lines))
    local_attrs = set(open(os.path.join(WORK, 'local-attrs.txt')).read().split())

    # the app's generated values: public ids and the local stand-ins for framework attrs aapt lacks
    gen = os.path.join(WORK, 'gen-res')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, 'values'))
    with open(os.path.join(gen, 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '    <attr name="%s" format="float"/>\n' % a for a in sorted(local_attrs)))
    res_dirs = ([APP_RES] if os.path.isdir(APP_RES) else []) + [lib[1] for lib in libraries]
    ids = given_ids()
    defined = defined_names(res_dirs)
    write_public(os.path.join(gen, 'values', 'public.xml'), ids, defined, res_dirs)

    r_all = os.path.join(WORK, 'r')
    shutil.rmtree(r_all, ignore_errors=True)
    os.makedirs(r_all)
    apk = os.path.join(WORK, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', r_all, '-F', apk,
               '--extra-packages', ':'.join(sorted({lib[0] for lib in libraries}))]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        command += ['-A', os.path.join(ROOT, 'src/main/assets')]
    for res in res_dirs[:1] + [gen] + res_dirs[1:]:
        command += ['-S', res]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('aapt failed:\n' + result.stdout + result.stderr)

    app_r = parse_r(open(os.path.join(r_all, *PACKAGE.split('.'), 'R.java')).read())
    wrong = []
    for rtype, entries in ids.items():
        for name, value in entries.items():
            if rtype != 'id' and name not in defined.get(rtype, ()):
                continue
            stmt = app_r.get(rtype, {}).get(name, '')
            if not re.search(r'=\s*0x0*%x;' % value, stmt):
                wrong.append('R.%s.%s: given 0x%08x, aapt %s' % (rtype, name, value, stmt or 'none'))
    if wrong:
        sys.exit('resource ids differ from the given R.java:\n' + '\n'.join(wrong))

    out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    for package, res, rtxt in libraries:
        wanted = {}
        for line in rtxt.splitlines():
            parts = line.split()
            if len(parts) >= 3:
                wanted.setdefault(parts[1], set()).add(parts[2])
        body = ['package %s;' % package, '', 'public final class R {']
        for rtype in sorted(wanted):
            stmts = [app_r.get(rtype, {}).get(n) for n in sorted(wanted[rtype])]
            stmts = [s for s in stmts if s]
            body.append('  public static final class %s {' % rtype)
            body += ['    ' + s for s in stmts]
            body.append('  }')
        body.append('}')
        folder = os.path.join(out, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as f:
            f.write('\n'.join(body) + '\n')

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, apk, PACKAGE))


if __name__ == '__main__':
    main()
